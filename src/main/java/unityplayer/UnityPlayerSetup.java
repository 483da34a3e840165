package unityplayer;

import android.content.Context;

import logtag.LogTagUtils;
import tech.renlefen.logger.LogUtils;
import tech.renlefen.mgp.logger.SudLogger;

public class UnityPlayerSetup {

    public static final String TAG = LogTagUtils.buildTag("SudMGP ", UnityPlayerSetup.class.getSimpleName());
    /**
     * The command line handed to each new player; empty, so the engine starts with its defaults.
     */
    public static final String PLAYER_CONFIG = "";

    /**
     * Waits for the player that SudUnityPlayerActivity creates; SudUnityPlayerMgr is the one it
     * hands the player to.
     */
    public interface OnUnityViewCreatedListener {
    }

    public Context appContext;
    public SudUnityPlayer unityPlayer;

    public void initPlayer() {
        String msg = "initPlayer:" + unityPlayer + " appContext:" + appContext;
        SudLogger.d(TAG, msg);
        LogUtils.file("SudUnityPlayerMgr", msg);
    }
}
