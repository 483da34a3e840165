/*
 * Finishes player creation on the service side: it stores the new player on the service, then
 * tells the service's registered listener.
 */
package gamecallback;

import errorlog.ErrorLogger;
import tech.renlefen.mgp.engine.hub.real.unitymp.service.SudUnityService;
import tech.renlefen.mgp.engine.hub.real.unitymp.service.UnityListener;
import unityplayer.PlayerCallback;
import unityplayer.SudUnityPlayer;

/**
 * Hands the player that SudUnityPlayerActivity built to the service and tells the service's
 * listener onUnityCreated.
 */
public class PlayerCallbackImpl implements PlayerCallback {

    public final SudUnityService service;

    public PlayerCallbackImpl(SudUnityService service) {
        this.service = service;
    }

    public void onPlayerCreated(SudUnityPlayer player) {
        // Stored first, so isUnityCreated is already true and player calls are no longer dropped
        // when the listener hears of it.
        service.unityPlayer = player;
        UnityListener listener = service.unityListener;
        if (listener != null) {
            try {
                listener.onUnityCreated();
            } catch (Exception e) {
                e.printStackTrace();
                ErrorLogger.logError(e, "onUnityCreated error:", "SudUnityService");
            }
        }
    }
}
