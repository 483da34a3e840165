package unityplayer;

import android.content.Context;

/**
 * What SudUnityPlayerActivity hands a new player to: the setup it fills, the context the player
 * is moved to (the service's) and the callback that reports it.
 */
public class SudUnityPlayerMgr implements UnityPlayerSetup.OnUnityViewCreatedListener {

    public final UnityPlayerSetup playerSetup = new UnityPlayerSetup();
    public final Context activity;
    public final PlayerCallback callback;

    public SudUnityPlayerMgr(Context activity, PlayerCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }
}
