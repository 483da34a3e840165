/*
 * Keeps manager.surface in step with the SurfaceView's lifecycle and pushes each change to the
 * Unity service through DorveBexManager.pushSurface. Surface creation is also one trigger for
 * binding the service.
 */
package dorvebex;

import android.view.SurfaceHolder;

import errorlog.ErrorLogger;

import tech.renlefen.logger.LogUtils;
import tech.renlefen.mgp.engine.hub.real.unitymp.service.UnityAidl;
import tech.renlefen.mgp.logger.SudLogger;

/**
 * 将 SurfaceView 的 Surface 变化同步给 Unity 服务
 * Forwards SurfaceView surface changes to the Unity service
 */
public class SurfaceCallback implements SurfaceHolder.Callback {

    public final DorveBexManager manager;

    public SurfaceCallback(DorveBexManager manager) {
        this.manager = manager;
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // The surface is stored before pushSurface because pushSurface reads it from the manager.
        // onUnityCreated reads the same field later.
        manager.surface = surfaceHolder.getSurface();
        SudLogger.d(DorveBexManager.TAG, new StringBuilder("surfaceCreated：").append(manager.surface).toString());
        LogUtils.file("SudUnityMPBridgeMgr", "surfaceCreated：" + manager.surface);
        DorveBexManager.pushSurface(manager);
        // bindUnityService returns early if a service is already connected, destroy was called or
        // the game has not been started.
        manager.bindUnityService();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        manager.surface = surfaceHolder.getSurface();
        SudLogger.d(DorveBexManager.TAG, new StringBuilder("surfaceChanged：").append(manager.surface).toString());
        LogUtils.file("SudUnityMPBridgeMgr", "surfaceChanged：" + manager.surface);
        DorveBexManager.pushSurface(manager);
        UnityAidl unityService = manager.unityService;
        if (unityService != null) {
            try {
                // The service is told about the change only after the new surface has been pushed.
                // The format, width and height values are not forwarded.
                unityService.onSurfaceChanged();
            } catch (Exception e) {
                e.printStackTrace();
                SudLogger.d(DorveBexManager.TAG, new StringBuilder("callOnSurfaceChanged error:").append(LogUtils.getErrorInfo(e)).toString());
                ErrorLogger.logError(e, "callOnSurfaceChanged error:", "SudUnityMPBridgeMgr");
            }
        } else {
            LogUtils.file("SudUnityMPBridgeMgr", "callOnSurfaceChanged mBinder is null");
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        SudLogger.d(DorveBexManager.TAG, "surfaceDestroyed");
        LogUtils.file("SudUnityMPBridgeMgr", "surfaceDestroyed");
        // The surface is cleared and null is pushed, so onUnityCreated would also hand over null
        // until surfaceCreated runs again.
        manager.surface = null;
        DorveBexManager.pushSurface(manager);
    }
}
