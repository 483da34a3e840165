/*
 * Keeps one process-wide record of whether an activity is shown and passes each change to the
 * registered listeners. Only resume and pause events move the state, and a repeat of the current
 * state notifies no one.
 */
package appstate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tracks whether the app is shown. The app registers Holder.INSTANCE once with
 * Application.registerActivityLifecycleCallbacks; an activity's resume or pause sets displayState
 * and each listener is told when it changes.
 */
public class AppState implements Application.ActivityLifecycleCallbacks {

    /**
     * Holder is loaded, and INSTANCE built, on first use.
     */
    public static class Holder {
        public static final AppState INSTANCE = new AppState();
    }

    public interface DisplayListener {
        void onAppDisplayChanged(DisplayState state);
    }

    public enum DisplayState {
        UNKNOW, RESUME, PAUSE
    }

    /**
     * Copy-on-write, so a listener may add or remove listeners while it is being notified without
     * a ConcurrentModificationException.
     */
    public final List<DisplayListener> listeners = new CopyOnWriteArrayList<>();

    public DisplayState displayState = DisplayState.UNKNOW;

    private void setDisplayState(DisplayState state) {
        // Repeats are dropped: two resumes in a row notify once, while A pausing and then B
        // resuming gives PAUSE and then RESUME.
        if (displayState == state) {
            return;
        }
        // Set before notifying, so a listener that reads displayState sees the new value.
        displayState = state;
        for (DisplayListener listener : listeners) {
            listener.onAppDisplayChanged(state);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        setDisplayState(DisplayState.RESUME);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        setDisplayState(DisplayState.PAUSE);
    }

    /**
     * The other lifecycle events leave the state alone.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
