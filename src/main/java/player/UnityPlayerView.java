package player;

import android.content.Context;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import dorvebex.ManagerHolder;
import dorvebex.SurfaceCallback;

/**
 * The view that the caller puts in the game container. Its SurfaceView's surface is what the
 * Unity player in the service draws to, kept in step by SurfaceCallback.
 */
public class UnityPlayerView extends FrameLayout {

    /**
     * ManagerHolder is the one implementation; it gives the view its DorveBexManager.
     */
    public interface Callback {
    }

    public final SurfaceView surfaceView;

    public UnityPlayerView(Context context, Callback callback) {
        super(context);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceCallback(((ManagerHolder) callback).manager));
        addView(surfaceView);
    }
}
