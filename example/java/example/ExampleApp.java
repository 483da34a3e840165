package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.widget.FrameLayout;

import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import appstate.AppState;
import command.CommandSender;
import dorvebex.DorveBexManager;
import dorvebex.ManagerHolder;
import player.UnityPlayerView;
import tech.renlefen.mgp.engine.hub.real.unity.activity.SudUnityPlayerActivity;
import tech.renlefen.mgp.engine.hub.real.unitymp.service.SudUnityService;
import unitygame.GameBridgeListener;

/**
 * The app's part, wired as an app wires the bridge, with Robolectric as the Android host: the
 * application registers AppState, an activity holds a DorveBexManager whose container shows a
 * UnityPlayerView, and the app's CommandSender answers each game command. SudUnityService is bound
 * through its onBind, as Android binds it. The example and the tests share it.
 */
public class ExampleApp {

    public final Application app = RuntimeEnvironment.getApplication();
    public final ActivityController<Activity> activity;
    public final GameBridgeListener listener = new GameBridgeListener();
    public final DorveBexManager manager;
    public final UnityPlayerView view;
    public final SudUnityService service;
    /**
     * What reached the app: the game commands its CommandSender handled and its callbacks.
     */
    public final List<String> received = new ArrayList<>();
    /**
     * The answer the CommandSender gives; false makes it answer onFailure.
     */
    public boolean answerSuccess = true;

    public ExampleApp() {
        // Robolectric keeps static fields from one run to the next, where a new process starts
        // clean.
        AppState.Holder.INSTANCE.listeners.clear();
        AppState.Holder.INSTANCE.displayState = AppState.DisplayState.UNKNOW;
        SudUnityPlayerActivity._unityPlayer = null;
        UnityPlayer.messages.clear();

        app.registerActivityLifecycleCallbacks(AppState.Holder.INSTANCE);
        activity = Robolectric.buildActivity(Activity.class).setup();
        FrameLayout container = new FrameLayout(activity.get());
        activity.get().setContentView(container);
        manager = new DorveBexManager(activity.get(), container, listener);
        view = new UnityPlayerView(activity.get(), new ManagerHolder(manager));
        container.addView(view);
        manager.unityPlayerView = view;

        listener.gameContextId = 1;
        listener.commandContext = manager;
        listener.commandChannel = (CommandSender) (cmd, subCmd, state, dataJson, callback) -> {
            received.add("command " + cmd + " " + dataJson);
            if (answerSuccess) {
                callback.onSuccess("{\"answer\":\"" + cmd + "\"}");
            } else {
                callback.onFailure(1, "refused " + cmd);
            }
        };

        service = Robolectric.setupService(SudUnityService.class);
        Intent intent = new Intent(app, SudUnityService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, SudUnityService.class), service.onBind(intent));
    }

    /**
     * The callback that the UnityPlayerView registered on its SurfaceView's holder.
     */
    public SurfaceHolder.Callback surfaceCallback() {
        return shadowOf(view.surfaceView).getFakeSurfaceHolder().getCallbacks().iterator().next();
    }

    /**
     * A holder whose getSurface gives surface, as Android's holder does once the surface exists.
     */
    public static SurfaceHolder holder(Surface surface) {
        return (SurfaceHolder) Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(), new Class<?>[]{SurfaceHolder.class}, (proxy, method, args) -> surface);
    }

    /**
     * Starts the game as the app does, then the surface is created: the service is bound, and the
     * activity that the service starts is launched as Android would launch it.
     */
    public UnityPlayer start(Surface surface) {
        manager.startGameCalled = true;
        manager.playerArgs = "/data/app/lib";
        surfaceCallback().surfaceCreated(holder(surface));
        idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        if (started != null) {
            Robolectric.buildActivity(SudUnityPlayerActivity.class, started).setup();
        }
        return service.unityPlayer;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
