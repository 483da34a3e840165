package unityplayer;

import android.content.Context;
import android.view.View;

import com.unity3d.player.UnityPlayer;

import reflection.ReflectUtils;

public class SudUnityPlayer extends UnityPlayer {

    public SudUnityPlayer(Context context, String config) {
        super(context, config);
    }

    /**
     * Makes context the one the player's view reports, so the player outlives the activity that
     * built it.
     */
    public void setContextByReflect(Context context) {
        ReflectUtils.setFieldValue(View.class, this, "mContext", context);
    }
}
