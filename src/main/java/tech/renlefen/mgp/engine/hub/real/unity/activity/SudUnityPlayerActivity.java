/*
 * Creates one SudUnityPlayer inside this activity and hands it to a waiting listener, then moves
 * the task to the background. onCreate builds the player only while the static _unityPlayer is
 * null, so later launches reuse it. When a listener is set, it is cast to SudUnityPlayerMgr. The
 * player is then bound to that manager's activity, detached from this one, initialized and
 * reported through the manager's callback. The static listener must be assigned before this
 * activity starts, or no player is created.
 */
package tech.renlefen.mgp.engine.hub.real.unity.activity;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.SurfaceView;

import com.unity3d.player.UnityPlayer;

import gamecallback.PlayerCallbackImpl;

import unityplayer.PlayerCallback;
import unityplayer.SudUnityPlayer;
import unityplayer.SudUnityPlayerMgr;
import unityplayer.UnityPlayerSetup;

import tech.renlefen.logger.LogUtils;
import tech.renlefen.mgp.logger.SudLogger;

import reflection.ReflectUtils;

import logtag.LogTagUtils;

public class SudUnityPlayerActivity extends Activity {
    private static final String FILE_TAG = "SudUnityPlayerActivity";
    public static final String LIBRARY_PATH = "SudUnityPlayer-LIBRARYPATH";
    private static final String _TAG = LogTagUtils.buildTag("SudMGP ", SudUnityPlayerActivity.class.getSimpleName());
    /**
     * Shared across launches: once set, onCreate skips creation and reuses this instance.
     */
    public static SudUnityPlayer _unityPlayer;
    /**
     * Cleared by onCreate after one handoff, so each assignment delivers the player once.
     */
    public static UnityPlayerSetup.OnUnityViewCreatedListener onUnityViewCreatedListener;

    private void createUnityPlayer() {
        // With no listener there is nowhere to hand the player, so creation is skipped and
        // _unityPlayer stays null.
        if (onUnityViewCreatedListener == null) {
            SudLogger.e(_TAG, "createUnityPlayer listener is null");
            LogUtils.file(FILE_TAG, "createUnityPlayer listener is null");
            return;
        }
        getIntent().getStringExtra(LIBRARY_PATH);
        LogUtils.file(FILE_TAG, "init ut player");
        SudLogger.d(_TAG, "init ut player");
        SudUnityPlayer sudUnityPlayer = new SudUnityPlayer(this, UnityPlayerSetup.PLAYER_CONFIG);
        // Stored before the surface lookup, so an exception there still leaves the player set for
        // onCreate.
        _unityPlayer = sudUnityPlayer;
        // The surface id is resolved by name at runtime in the host package, and a missing view
        // just skips the format setup.
        SurfaceView surfaceView = (SurfaceView) sudUnityPlayer.findViewById(getResources().getIdentifier("unitySurfaceView", "id", getPackageName()));
        if (surfaceView != null) {
            surfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
            // Keeps the surface behind the window rather than above it.
            surfaceView.setZOrderOnTop(false);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SudLogger.d(_TAG, "onCreate");
        LogUtils.file(FILE_TAG, "onCreate");
        if (_unityPlayer == null) {
            // Any Throwable is logged and swallowed, and a null _unityPlayer then makes onCreate
            // skip the handoff.
            try {
                createUnityPlayer();
            } catch (Throwable th) {
                th.printStackTrace();
                LogUtils.file(FILE_TAG, "发生了错误：" + LogUtils.getErrorInfo(th));
                SudLogger.e(_TAG, new StringBuilder("发生了错误：").append(th.getMessage()).toString());
            }
        }
        SudUnityPlayer unityPlayer = _unityPlayer;
        if (unityPlayer != null) {
            if (onUnityViewCreatedListener != null) {
                SudUnityPlayerMgr playerMgr = (SudUnityPlayerMgr) onUnityViewCreatedListener;
                SudLogger.d(UnityPlayerSetup.TAG, "onUnityViewCreated:" + unityPlayer);
                LogUtils.file("SudUnityPlayerMgr", "onUnityViewCreated:" + unityPlayer);
                // The manager's context and player are set before initPlayer runs, which reads
                // them from playerSetup.
                playerMgr.playerSetup.appContext = playerMgr.activity.getApplicationContext();
                playerMgr.playerSetup.unityPlayer = unityPlayer;
                // Rebinds the player to the manager's activity instead of this one.
                unityPlayer.setContextByReflect(playerMgr.activity);
                // Detach the player from this activity
                ReflectUtils.setFieldValue(UnityPlayer.class, unityPlayer, "mActivity", null);
                // Also clears Unity's static current activity, so this activity is not referenced
                // after the handoff.
                UnityPlayer.currentActivity = null;
                playerMgr.playerSetup.initPlayer();
                PlayerCallback callback = playerMgr.callback;
                if (callback != null) {
                    ((PlayerCallbackImpl) callback).onPlayerCreated(playerMgr.playerSetup.unityPlayer);
                }
                // Cleared so a later onCreate reuses the player without repeating setup or the
                // callback.
                onUnityViewCreatedListener = null;
            }
        }
        // Runs on every onCreate and sends the task behind others without finishing the activity.
        moveTaskToBack(true);
    }

    @Override
    public void onDestroy() {
        // The remaining lifecycle callbacks only log to the logger and the log file.
        super.onDestroy();
        SudLogger.d(_TAG, "onDestroy");
        LogUtils.file(FILE_TAG, "onDestroy");
    }

    @Override
    public void onPause() {
        super.onPause();
        SudLogger.d(_TAG, "onPause");
        LogUtils.file(FILE_TAG, "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        SudLogger.d(_TAG, "onResume");
        LogUtils.file(FILE_TAG, "onResume");
    }

    @Override
    public void onStart() {
        super.onStart();
        SudLogger.d(_TAG, "onStart");
        LogUtils.file(FILE_TAG, "onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        SudLogger.d(_TAG, "onStop");
        LogUtils.file(FILE_TAG, "onStop");
    }
}
