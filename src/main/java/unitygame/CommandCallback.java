package unitygame;

import dorvebex.DorveBexManager;
import errorlog.ErrorLogger;
import tech.renlefen.mgp.core.ISudListenerNotifyStateChange;

/**
 * Carries the app's answer to one game command back to the game through
 * sendGameCustomCommandCallback: the data on success, is_success false and the message on failure.
 */
public class CommandCallback implements ISudListenerNotifyStateChange {

    public final long ctxId;
    public final String state;
    public final DorveBexManager commandContext;

    public CommandCallback(long ctxId, String state, DorveBexManager commandContext) {
        this.ctxId = ctxId;
        this.state = state;
        this.commandContext = commandContext;
    }

    @Override
    public void onSuccess(String dataJson) {
        reply(true, dataJson);
    }

    @Override
    public void onFailure(int code, String msg) {
        reply(false, msg);
    }

    private void reply(boolean isSuccess, String data) {
        try {
            commandContext.sendGameCustomCommandCallback(ctxId, isSuccess, state, data);
        } catch (Exception e) {
            e.printStackTrace();
            ErrorLogger.logError(e, "CommandCallback error:", "SudUnityMPBridgeMgr");
        }
    }
}
