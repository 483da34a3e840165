/*
 * Robolectric tests that drive the app's bridge to the Unity service end to end: setUp builds a
 * fresh ExampleApp and Surface, and app.start brings up the player. Assertions read what the
 * recording UnityPlayer holds (resumed, focused, surface, displayChanges) and its static messages
 * list of what was sent to the engine. Work that crosses to the main looper is followed by
 * ExampleApp.idle or idleFor before its effects are checked.
 */
package dorvebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.Surface;

import com.unity3d.player.UnityPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import example.ExampleApp;
import tech.renlefen.mgp.core.ISudListenerNotifyStateChange;
import tech.renlefen.mgp.engine.hub.real.unity.activity.SudUnityPlayerActivity;
import tech.renlefen.mgp.engine.hub.real.unitymp.service.UnityAidl;
import tech.renlefen.mgp.engine.hub.real.unitymp.service.UnityListener;
import unitygame.GameReadyCallback;

/**
 * One test for each thing the bridge does, then the rules those rest on. The game's side is played
 * through the UnityListener that the app registered with the service.
 */
@RunWith(RobolectricTestRunner.class)
public class DorveBexManagerTest {

    ExampleApp app;
    Surface surface;
    /**
     * Collects, in order, each outcome passed to notify and each entry the tests' own callbacks
     * add, so one list comparison checks both what happened and its order.
     */
    final List<String> results = new ArrayList<>();
    /**
     * Turns each app-command outcome into a string: a success keeps the game's data_json, while a
     * failure keeps only the code.
     */
    final ISudListenerNotifyStateChange notify = new ISudListenerNotifyStateChange() {
        @Override
        public void onSuccess(String dataJson) {
            results.add("success " + dataJson);
        }

        @Override
        public void onFailure(int code, String msg) {
            results.add("failure " + code);
        }
    };

    @Before
    public void setUp() {
        app = new ExampleApp();
        // Gives a real Surface the player can hold, which tests then compare by identity.
        surface = new Surface(new SurfaceTexture(1));
    }

    /**
     * Plays the game announcing its object is ready: the signal travels in the state argument of a
     * game command with ctx id 0 and empty cmd and subCmd, and idling lets the manager handle it
     * before the test goes on.
     */
    void gameObjectReady() throws Exception {
        app.service.unityListener.onGameCustomCommand(0, "", "", "m2as-sud-mg-sdk-game-object-ready", "{}");
        ExampleApp.idle();
    }

    @Test
    public void startCreatesThePlayerResumedFocusedAndHoldingTheSurface() {
        UnityPlayer player = app.start(surface);

        assertTrue(player.resumed && player.focused);
        assertSame(surface, player.surface);
        // The player reporting the service as its context shows it was moved off the activity that
        // created it.
        assertSame(app.service, player.getContext());
    }

    @Test
    public void surfaceChangesAndDestructionReachThePlayer() {
        UnityPlayer player = app.start(surface);
        Surface changed = new Surface(new SurfaceTexture(2));

        app.surfaceCallback().surfaceChanged(ExampleApp.holder(changed), 0, 10, 20);
        assertSame(changed, player.surface);
        // displayChanges counts every displayChanged call since the player was built, including
        // any made during start, not only this change.
        assertEquals(3, player.displayChanges);

        app.surfaceCallback().surfaceDestroyed(ExampleApp.holder(changed));
        // Destroying the surface passes a null surface on, so the player holds none.
        assertNull(player.surface);
    }

    @Test
    public void backgroundPausesThePlayerAndForegroundResumesIt() {
        UnityPlayer player = app.start(surface);

        // Activity pause and resume must reach the player through the manager.
        app.activity.pause();
        assertFalse(player.resumed);
        app.activity.resume();
        assertTrue(player.resumed);
    }

    @Test
    public void appCommandReachesTheEngineAndTheGameAnswerCallsOnSuccess() throws Exception {
        app.start(surface);
        gameObjectReady();

        app.manager.sendAppCustomCommandEvent("s", "{}", notify);
        // The manager gives this command context id 1; the game's answer quotes the same id so the
        // waiting notify is found and gets the answer's data.
        assertEquals("SudMGSDK.OnAppCustomCommandEvent {\"ctx_id\":1,\"state\":\"s\",\"data_json\":\"{}\"}", UnityPlayer.messages.get(0));
        app.service.unityListener.onAppCustomCommandEventCallback(1, "s", "{\"ok\":1}");
        ExampleApp.idle();
        assertEquals(List.of("success {\"ok\":1}"), results);
    }

    @Test
    public void gameCommandReachesTheAppAndItsAnswerReachesTheEngine() throws Exception {
        app.start(surface);
        // Set before the ready signal so it fires; the cast fixes GameReadyCallback as the
        // lambda's type.
        app.manager.gameReadyListener = (GameReadyCallback) () -> results.add("ready");
        gameObjectReady();

        // The game asks with id 7; the reply goes back under the same ctx_id, with the app's reply
        // JSON quoted as a string inside data_json.
        app.service.unityListener.onGameCustomCommand(7, "get", "sub", "g", "{\"id\":2}");
        ExampleApp.idle();
        assertEquals(List.of("ready"), results);
        assertEquals(List.of("command get {\"id\":2}"), app.received);
        assertEquals(List.of("SudMGSDK.OnGameCustomCommandCallback {\"ctx_id\":7,\"is_success\":true,\"state\":\"g\",\"data_json\":\"{\\\"answer\\\":\\\"get\\\"}\"}"), UnityPlayer.messages);
    }

    @Test
    public void lostServiceIsBoundAgainAfter2000Ms() {
        app.start(surface);

        // After the service is lost, the rebind waits 2000 ms on the main looper, so at 1999 ms
        // nothing is bound and one more millisecond binds it.
        app.manager.unityConnection.onServiceDisconnected(null);
        idleFor(1999);
        assertNull(app.manager.unityService);
        idleFor(1);
        assertNotNull(app.manager.unityService);
    }

    /**
     * Advances the main looper's clock by millis and runs the tasks due by then, so delays can be
     * checked to the millisecond.
     */
    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void everyCallCrossesTheProcessThroughProxyAndStub() throws Exception {
        UnityPlayer player = app.start(surface);
        // Each call goes through the AIDL proxy over the service's binder and arrives at the stub
        // as if from another process.
        UnityAidl aidl = new UnityAidl.Stub.Proxy(app.service.binder);

        assertTrue(aidl.isUnityCreated());
        aidl.setFocus(false);
        aidl.pause();
        assertFalse(player.focused || player.resumed);
        aidl.resume();
        // setForeground(false) pauses even right after resume, and setForeground(true) resumes
        // again, as the later check confirms.
        aidl.setForeground(false);
        assertFalse(player.resumed);
        aidl.setForeground(true);
        // A null surface clears the player's surface; onSurfaceChanged adds to displayChanges.
        aidl.setSurface(null);
        aidl.onSurfaceChanged();
        assertTrue(player.resumed);
        assertEquals(3, player.displayChanges);
        assertNull(player.surface);
        aidl.setSurface(surface);
        assertNotNull(player.surface);
        aidl.sendMessage("obj", "method", "data");
        assertEquals(List.of("obj.method data"), UnityPlayer.messages);
        // createUnityPlayer starts the player activity and passes its argument on as the
        // LIBRARY_PATH extra.
        aidl.createUnityPlayer("args");
        assertEquals("args", shadowOf(app.app).getNextStartedActivity().getStringExtra(SudUnityPlayerActivity.LIBRARY_PATH));

        // Records each callback so the direction from service to app can be checked too.
        UnityListener.Callback stub = new UnityListener.Callback() {
            @Override
            public void onUnityCreated() {
                results.add("created");
            }

            @Override
            public void onAppCustomCommandEventCallback(long ctxId, String state, String dataJson) {
                results.add(ctxId + state + dataJson);
            }

            @Override
            public void onGameCustomCommand(long ctxId, String cmd, String subCmd, String state, String dataJson) {
                results.add(ctxId + cmd + subCmd + state + dataJson);
            }
        };
        aidl.registerUnityListener(stub);
        assertSame(stub, app.service.unityListener);
        // The proxy carries the three callbacks over the binder; each is recorded by string
        // concatenation, so ctx 5, state s and data d give 5sd.
        UnityListener listener = new UnityListener.Callback.Proxy(stub);
        listener.onUnityCreated();
        listener.onAppCustomCommandEventCallback(5, "s", "d");
        listener.onGameCustomCommand(6, "c", "sc", "s", "d");
        assertEquals(List.of("created", "5sd", "6cscsd"), results);
    }

    @Test
    public void appCommandFailsWithMinusOneWhenNotReadyNotInitialisedOrDisconnected() throws Exception {
        app.start(surface);
        // Three failure cases in turn: before the ready signal, with gameContextId reset to 0, and
        // after the service is lost; each fails with code -1.
        app.manager.sendAppCustomCommandEvent("s", "{}", notify);
        gameObjectReady();
        app.listener.gameContextId = 0;
        app.manager.sendAppCustomCommandEvent("s", "{}", notify);
        app.listener.gameContextId = 1;
        app.manager.unityConnection.onServiceDisconnected(null);
        app.manager.sendAppCustomCommandEvent("s", "{}", notify);

        assertEquals(List.of("failure -1", "failure -1", "failure -1"), results);
        // None of them sent anything to the engine or left a callback waiting.
        assertTrue(UnityPlayer.messages.isEmpty() && app.manager.pendingCallbacks.isEmpty());
    }

    @Test
    public void gameCommandGetsOneReplyPerForwardedIdAndAFailedAnswerSaysSo() throws Exception {
        app.start(surface);
        gameObjectReady();
        // Makes the app refuse, so the reply carries is_success false and the data refused get.
        app.answerSuccess = false;
        app.service.unityListener.onGameCustomCommand(7, "get", "", "g", "{}");
        ExampleApp.idle();
        // A second reply for id 7 and a reply for id 8, which the game never sent, are both
        // dropped, leaving only the first reply.
        app.manager.sendGameCustomCommandCallback(7, true, "g", "again");
        app.manager.sendGameCustomCommandCallback(8, true, "g", "never forwarded");

        assertEquals(List.of("SudMGSDK.OnGameCustomCommandCallback {\"ctx_id\":7,\"is_success\":false,\"state\":\"g\",\"data_json\":\"refused get\"}"), UnityPlayer.messages);
    }

    @Test
    public void noBindOrPlayerBeforeStartInTheBackgroundOrAfterDestroy() {
        // A surface appearing before start must not bind the service.
        app.surfaceCallback().surfaceCreated(ExampleApp.holder(surface));
        ExampleApp.idle();
        assertNull(app.manager.unityService);

        app.activity.pause();
        // In the background start returns null and binds nothing.
        assertNull(app.start(surface));
        assertNull(app.manager.unityService);

        // Once destroy has been called, coming back to the foreground must not bind either.
        app.manager.destroyCalled = true;
        app.activity.resume();
        ExampleApp.idle();
        assertNull(app.manager.unityService);
    }

    @Test
    public void noSecondPlayerWhenTheServiceHoldsOne() {
        app.start(surface);
        app.manager.unityConnection.onServiceDisconnected(null);
        // Even with unityPlayerReady cleared, the rebind must not start the player activity again
        // while the service still holds a player.
        app.manager.unityPlayerReady = false;
        idleFor(2000);

        assertNotNull(app.manager.unityService);
        assertNull(shadowOf(app.app).getNextStartedActivity());
    }

    @Test
    public void noRebindWhenDestroyedDuringTheDelay() {
        app.start(surface);
        app.manager.unityConnection.onServiceDisconnected(null);
        // Destroy during the 2000 ms wait cancels the rebind when it comes due.
        app.manager.destroyCalled = true;
        idleFor(2000);

        assertNull(app.manager.unityService);
    }
}
