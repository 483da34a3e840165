/*
 * Formats errors and fields for logging, and appends each line to one file that is reopened on
 * every call.
 */
package tech.renlefen.logger;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.time.LocalDateTime;

/**
 * Appends time-stamped lines to bridge.log in the directory that java.io.tmpdir names.
 */
public class LogUtils {

    /**
     * Synchronized so that lines from several threads don't interleave; a write failure is printed
     * and that line is lost.
     */
    public static synchronized void file(String tag, String msg) {
        try (FileWriter writer = new FileWriter(new File(System.getProperty("java.io.tmpdir"), "bridge.log"), true)) {
            writer.write(LocalDateTime.now() + " " + tag + " " + msg + "\n");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getErrorInfo(Throwable th) {
        StringWriter writer = new StringWriter();
        // Captures the whole stack trace, causes included, as text.
        th.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    public static String buildField(String name, Object value) {
        // buildField("code", 3) gives " code:3", ready to append to a message.
        return " " + name + ":" + value;
    }
}
