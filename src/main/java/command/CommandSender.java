package command;

import tech.renlefen.mgp.core.ISudListenerNotifyStateChange;

public interface CommandSender extends CommandChannel {

    /**
     * Handles a game command. The answer goes to callback: onSuccess or onFailure, once.
     */
    void sendCommand(String cmd, String subCmd, String state, String dataJson, ISudListenerNotifyStateChange callback);
}
