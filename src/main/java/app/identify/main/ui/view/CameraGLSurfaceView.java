/*
 * Ties a CameraProxy to the view's lifecycle: onResume opens the camera and onPause releases it,
 * and neither calls super. The camera draws into a SurfaceTexture created with texture name 0,
 * which switchCamera reuses and which is released when the view leaves the window.
 */
package app.identify.main.ui.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import app.colormap.CameraProxy;

/**
 * Camera preview surface of the thermal screen; it opens the camera through its CameraProxy on
 * resume and closes it on pause.
 */
public class CameraGLSurfaceView extends GLSurfaceView {

    private final CameraProxy cameraProxy = new CameraProxy();
    private final SurfaceTexture texture = new SurfaceTexture(0);

    public CameraGLSurfaceView(Context context) {
        this(context, null);
    }

    public CameraGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraProxy getCameraProxy() {
        return cameraProxy;
    }

    public void switchCamera() {
        cameraProxy.switchCamera(texture);
    }

    @Override
    public void onResume() {
        cameraProxy.open(texture);
    }

    @Override
    public void onPause() {
        cameraProxy.release();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The texture is released here and not in onPause, so a pause and resume cycle reopens the
        // camera on the same texture.
        texture.release();
    }
}
