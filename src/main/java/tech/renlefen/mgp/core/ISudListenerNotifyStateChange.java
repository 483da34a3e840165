package tech.renlefen.mgp.core;

/**
 * The caller's callback for one command: onSuccess with the answer's data, or onFailure with a
 * code and a JSON result.
 */
public interface ISudListenerNotifyStateChange {

    void onSuccess(String dataJson);

    void onFailure(int code, String msg);
}
