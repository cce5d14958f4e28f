/*
 * Drives a one-shot frame grab: open starts a preview whose frames all pass through
 * onPreviewFrame, which converts and delivers a frame only while delivered is false and then sets
 * it; reset re-arms it, and switchCamera releases, flips between front and back and reopens.
 */
package app.colormap;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.Camera;

import java.io.ByteArrayOutputStream;

/**
 * Opens a camera (Camera1) and hands one preview frame, as JPEG bytes with its rotation, to the
 * frame callback; reset lets the next frame through.
 */
public class CameraProxy {

    public interface FrameCallback {
        void onFrame(byte[] data, int rotation);
    }

    private Camera camera;
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    private FrameCallback frameCallback;
    /**
     * True after a frame went out; later frames are dropped until reset.
     */
    private boolean delivered;

    public void setFrameCallback(FrameCallback callback) {
        this.frameCallback = callback;
    }

    public boolean isFrontCamera() {
        return cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    public void open(SurfaceTexture texture) {
        // An already open camera is kept; release it first, as switchCamera does.
        if (camera != null) return;
        try {
            camera = Camera.open(cameraId);
            if (texture != null) camera.setPreviewTexture(texture);
            camera.setPreviewCallback((data, c) -> onPreviewFrame(data));
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            if (camera != null) camera.release();
            camera = null;
        }
    }

    private void onPreviewFrame(byte[] data) {
        // Skips the frame when one was already delivered, no callback is set, or the camera was
        // released.
        if (delivered || frameCallback == null || data == null || camera == null) return;
        Camera.Size size = camera.getParameters().getPreviewSize();
        YuvImage yuv = new YuvImage(data, ImageFormat.NV21, size.width, size.height, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        yuv.compressToJpeg(new Rect(0, 0, size.width, size.height), 90, out);
        // Set before the callback runs, so the frame counts as delivered even if the callback
        // throws.
        delivered = true;
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        // Rotation is the sensor orientation in degrees from CameraInfo, such as 90; the JPEG
        // itself is not rotated.
        frameCallback.onFrame(out.toByteArray(), info.orientation);
    }

    /** Lets the next preview frame reach the callback. */
    public void reset() {
        delivered = false;
    }

    public void switchCamera(SurfaceTexture texture) {
        release();
        // delivered is not cleared here, so after a delivered frame the new camera sends nothing
        // until reset.
        cameraId = isFrontCamera() ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        open(texture);
    }

    public void release() {
        if (camera == null) return;
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
    }
}
