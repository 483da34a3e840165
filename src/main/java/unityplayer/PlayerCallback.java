package unityplayer;

/**
 * Told when the player is created; PlayerCallbackImpl is the one SudUnityPlayerActivity calls.
 */
public interface PlayerCallback {
}
