package text;

/**
 * Starts the StringBuilder that log messages are appended to.
 */
public class StringBuilderFactory {

    public static StringBuilder create(String text) {
        return new StringBuilder(text);
    }
}
