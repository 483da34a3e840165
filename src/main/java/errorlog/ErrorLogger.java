package errorlog;

import tech.renlefen.logger.LogUtils;

/**
 * Writes a message followed by the error's information to the log file.
 */
public class ErrorLogger {

    public static void logError(Exception e, String message, String tag) {
        LogUtils.file(tag, message + LogUtils.getErrorInfo(e));
    }
}
