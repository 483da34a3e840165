package logtag;

/**
 * The one rule for log tags: prefix followed by the simple class name.
 */
public class LogTagUtils {

    public static String buildTag(String prefix, String name) {
        return prefix + name;
    }
}
