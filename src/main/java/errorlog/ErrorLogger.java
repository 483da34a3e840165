package errorlog;

import tech.renlefen.logger.LogUtils;

/**
 * Writes a message followed by the error's information to the log file.
 */
public class ErrorLogger {

    public static void logError(Exception e, StringBuilder message, String tag) {
        LogUtils.file(tag, message.append(LogUtils.getErrorInfo(e)).toString());
    }
}
