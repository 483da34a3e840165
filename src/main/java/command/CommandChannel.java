package command;

/**
 * The app's handler of game commands; CommandSender is the one DorveBexManager calls.
 */
public interface CommandChannel {
}
