/*
 * Stand-in for the Unity engine's player view: the engine is not rebuilt here. It has only the
 * members that the bridge calls, records what it is told so a caller can read it, and answers
 * nothing itself.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.view.Surface;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer extends FrameLayout {

    public static Activity currentActivity;
    /**
     * Each UnitySendMessage call as "object.method data".
     */
    public static final List<String> messages = new ArrayList<>();

    private Activity mActivity;
    public final String config;
    public boolean resumed;
    public boolean focused;
    public Surface surface;
    public int displayChanges;

    public UnityPlayer(Context context, String config) {
        super(context);
        this.config = config;
        if (context instanceof Activity) {
            mActivity = (Activity) context;
            currentActivity = mActivity;
        }
    }

    public void pause() {
        resumed = false;
    }

    public void resume() {
        resumed = true;
    }

    public void windowFocusChanged(boolean hasFocus) {
        focused = hasFocus;
    }

    public void displayChanged(int index, Surface surface) {
        this.surface = surface;
        displayChanges++;
    }

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        messages.add(gameObject + "." + methodName + " " + message);
    }
}
