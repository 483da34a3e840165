/*
 * Runs in its own process and owns the Unity player. createUnityPlayer starts
 * SudUnityPlayerActivity, which builds the player and hands it back through PlayerCallbackImpl;
 * the registered UnityListener is then told onUnityCreated. Surface, focus, pause and resume calls
 * go to the player once it exists and are dropped before.
 */
package tech.renlefen.mgp.engine.hub.real.unitymp.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.view.Surface;

import com.unity3d.player.UnityPlayer;

import gamecallback.PlayerCallbackImpl;
import logtag.LogTagUtils;
import tech.renlefen.logger.LogUtils;
import tech.renlefen.mgp.engine.hub.real.unity.activity.SudUnityPlayerActivity;
import tech.renlefen.mgp.logger.SudLogger;
import unityplayer.SudUnityPlayer;
import unityplayer.SudUnityPlayerMgr;

public class SudUnityService extends Service {
    /**
     * FILE_TAG marks lines in the log file; _TAG, "SudMGP SudUnityService", marks logcat lines.
     */
    private static final String FILE_TAG = "SudUnityService";
    private static final String _TAG = LogTagUtils.buildTag("SudMGP ", SudUnityService.class.getSimpleName());

    /**
     * Null until PlayerCallbackImpl stores the player; each player call below does nothing while
     * it is null.
     */
    public SudUnityPlayer unityPlayer;
    /**
     * Only the last registered listener is kept; registering null clears it.
     */
    public UnityListener unityListener;
    /**
     * The last surface from setSurface, handed to the player again by onSurfaceChanged.
     */
    public Surface surface;

    /**
     * onBind hands this same instance to every client.
     */
    public final UnityAidl.Stub binder = new UnityAidl.Stub() {
        @Override
        public void sendMessage(String receiverObject, String name, String data) {
            // Passed through whether or not a player exists yet.
            UnityPlayer.UnitySendMessage(receiverObject, name, data);
        }

        @Override
        public boolean isUnityCreated() {
            return unityPlayer != null;
        }

        @Override
        public void registerUnityListener(UnityListener listener) {
            unityListener = listener;
        }

        @Override
        public void setSurface(Surface newSurface) {
            // Stored even when there is no player yet, so a later onSurfaceChanged can still hand
            // it over.
            surface = newSurface;
            onSurfaceChanged();
        }

        @Override
        public void resume() {
            if (unityPlayer != null) {
                unityPlayer.resume();
            }
        }

        @Override
        public void pause() {
            if (unityPlayer != null) {
                unityPlayer.pause();
            }
        }

        @Override
        public void setFocus(boolean focus) {
            if (unityPlayer != null) {
                unityPlayer.windowFocusChanged(focus);
            }
        }

        @Override
        public void onSurfaceChanged() {
            if (unityPlayer != null) {
                // The stored surface is null if setSurface was never called.
                unityPlayer.displayChanged(0, surface);
            }
        }

        @Override
        public void setForeground(boolean foreground) {
            SudLogger.d(_TAG, "setForeground:" + foreground);
            // Maps to resume or pause, so it is also dropped until the player exists.
            if (foreground) {
                resume();
            } else {
                pause();
            }
        }

        @Override
        public void createUnityPlayer(String args) {
            SudLogger.d(_TAG, "createUnityPlayer:" + args);
            LogUtils.file(FILE_TAG, "createUnityPlayer:" + args);
            // Set before startActivity so that the activity can find it; because it is static, a
            // later call replaces the previous manager.
            SudUnityPlayerActivity.onUnityViewCreatedListener = new SudUnityPlayerMgr(SudUnityService.this, new PlayerCallbackImpl(SudUnityService.this));
            Intent intent = new Intent(SudUnityService.this, SudUnityPlayerActivity.class);
            // Required because the activity is started from a Service context, which has no task
            // of its own.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // args reaches the activity as its library path extra.
            intent.putExtra(SudUnityPlayerActivity.LIBRARY_PATH, args);
            startActivity(intent);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
