package logtag;

public class LogTags {

    public static String create(Class<?> clazz, StringBuilder prefix) {
        return LogTagUtils.buildTag(prefix.toString(), clazz.getSimpleName());
    }
}
