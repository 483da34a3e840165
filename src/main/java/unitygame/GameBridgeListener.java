package unitygame;

import command.CommandChannel;
import dorvebex.BridgeListener;
import dorvebex.DorveBexManager;

/**
 * The caller's side of the bridge. A gameContextId of 0 means not initialised; game commands go
 * to commandChannel while destroyed is false, and their answers go back through commandContext.
 */
public class GameBridgeListener implements BridgeListener {

    public boolean destroyed = false;

    public CommandChannel commandChannel;

    public DorveBexManager commandContext;

    public long gameContextId;
}
