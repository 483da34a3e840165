package appstate;

/**
 * Draws the ctx ids of app-to-game commands: 1, 2, 3 and so on, never 0.
 */
public class CtxIdGenerator {

    private long lastId = 0;

    public synchronized long next() {
        return ++lastId;
    }
}
