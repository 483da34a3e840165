/*
 * Plays one full session across the bridge under Robolectric and prints what each side ends up
 * with. ExampleApp builds the app, the manager, the view and the bound service. run drives the
 * app's lifecycle through the activity and the surface callback. It plays the game's side by
 * calling the service's UnityListener directly, idling the main looper after each game call so
 * posted work runs. It ends by dropping the service connection and sending two calls through
 * UnityAidl.Stub.Proxy.
 */
package example;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.unity3d.player.UnityPlayer;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import tech.renlefen.mgp.core.ISudListenerNotifyStateChange;
import tech.renlefen.mgp.engine.hub.real.unitymp.service.UnityAidl;
import unitygame.GameReadyCallback;

/**
 * Plays the game once through the bridge and prints what each side received. The game's side is
 * played through the UnityListener that the app registered with the service.
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeExample {

    @Test
    public void run() throws Exception {
        ExampleApp app = new ExampleApp();
        app.manager.gameReadyListener = (GameReadyCallback) () -> app.received.add("game object ready");
        Surface surface = new Surface(new SurfaceTexture(1));

        // start returns service.unityPlayer, which stays null if no activity start was requested;
        // print shows that as none.
        UnityPlayer player = app.start(surface);
        print("start", player);

        app.surfaceCallback().surfaceChanged(ExampleApp.holder(surface), 0, 1080, 1920);
        print("surface changed", player);

        // Pausing and resuming the activity moves AppState.Holder.INSTANCE to PAUSE and then
        // RESUME, and its listeners are told each time.
        app.activity.pause();
        print("background", player);
        app.activity.resume();
        print("foreground", player);

        // Plays the game reporting its GameObject ready: ctx id 0, an empty cmd and the ready
        // event as state.
        app.service.unityListener.onGameCustomCommand(0, "", "", "m2as-sud-mg-sdk-game-object-ready", "{}");
        // Runs the tasks posted to the main looper, so work handed to the UI thread happens before
        // the next step reads anything.
        ExampleApp.idle();
        app.manager.sendAppCustomCommandEvent("app-state", "{\"score\":3}", new ISudListenerNotifyStateChange() {
            @Override
            public void onSuccess(String dataJson) {
                app.received.add("app command onSuccess " + dataJson);
            }

            @Override
            public void onFailure(int code, String msg) {
                app.received.add("app command onFailure " + code + " " + msg);
            }
        });
        // The game answers the command under the ctx id it arrived with.
        long ctxId = new JSONObject(UnityPlayer.messages.get(0).split(" ", 2)[1]).getLong("ctx_id");
        // ctxId comes from the first engine message, split at its first space only so that the
        // JSON after it stays whole.
        app.service.unityListener.onAppCustomCommandEventCallback(ctxId, "app-state", "{\"saved\":true}");
        ExampleApp.idle();
        // A game command with ctx id 7; once it reaches ExampleApp's CommandSender, that records
        // it and, with answerSuccess true, answers {"answer":"get-user"}.
        app.service.unityListener.onGameCustomCommand(7, "get-user", "", "game-state", "{\"id\":42}");
        ExampleApp.idle();
        System.out.println("engine messages: " + UnityPlayer.messages);
        System.out.println("app received: " + app.received);

        app.manager.unityConnection.onServiceDisconnected(null);
        System.out.println("service lost, connected: " + (app.manager.unityService != null));
        // Runs the main-looper tasks due within the next 2000 ms, so delayed work posted on
        // disconnect gets its chance before the second print.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        System.out.println("after 2000 ms, connected: " + (app.manager.unityService != null));

        // transact on a local Binder calls its onTransact, so these calls pass through Parcel
        // marshalling even in one process.
        UnityAidl proxy = new UnityAidl.Stub.Proxy(app.service.binder);
        // false travels as int 0, is read back as false, and reaches windowFocusChanged only if
        // the service holds a player.
        proxy.setFocus(false);
        System.out.println("through Proxy and Stub: isUnityCreated=" + proxy.isUnityCreated() + ", setFocus(false) gives focused=" + player.focused);
    }

    private static void print(String step, UnityPlayer player) {
        System.out.println(step + ": player " + (player == null ? "none" : "resumed=" + player.resumed
                + " focused=" + player.focused + " surface=" + (player.surface != null) + " displayChanges=" + player.displayChanges));
    }
}
