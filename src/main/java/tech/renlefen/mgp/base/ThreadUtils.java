/*
 * Checks for the Android main thread and posts work to it.
 */
package tech.renlefen.mgp.base;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils {

    public static boolean checkUIThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Always posts, so the task runs later even when called on the main thread.
     */
    public static void postUITask(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public static void postDelayedUITask(Runnable task, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }
}
