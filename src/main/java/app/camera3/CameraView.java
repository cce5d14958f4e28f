/*
 * Wraps a Camera1 camera in a TextureView preview: startPreview opens the camera facing
 * cameraType, attaches the texture, applies the stored flash mode and records each preview frame,
 * while stopPreview and its aliases release it. takePicture decodes the captured JPEG, or, when
 * the camera is closed or decoding fails, converts the last recorded NV21 frame, and hands the
 * result to the single picture callback. Flash mode and the preview flag are kept while closed and
 * take effect on the next open.
 */
package app.camera3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import java.io.ByteArrayOutputStream;

import app.camera2.CameraController2;

/**
 * Live camera preview used by the camera screens (Camera1 API). takePicture hands the picture to
 * the callback set with setTakePictureCallBack; when the picture data can't be decoded the last
 * preview frame is used.
 */
public class CameraView extends FrameLayout implements CameraController2, TextureView.SurfaceTextureListener {

    /**
     * Child that fills this layout; its SurfaceTexture becomes the camera's preview target once
     * available.
     */
    private final TextureView textureView;
    /**
     * Null whenever no camera is open; each method that uses it checks for null first.
     */
    private Camera camera;
    // 0 back camera, 1 front camera
    private int cameraType = 0;
    private int flashMode = MODE_OFF;
    private boolean previewEnabled = true;
    /**
     * Shared by setTakePictureCallBack and setFrameCallback, so the later of the two calls wins.
     */
    private FrameCallback pictureCallback;
    private BufferCallback bufferCallback;
    /**
     * Latest preview buffer, kept for frameBitmap; its size is frameWidth by frameHeight as read
     * when the camera opened.
     */
    private byte[] lastFrame;
    private int frameWidth, frameHeight;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setCameraType(int type) {
        this.cameraType = type;
    }

    public int getCameraType() {
        return cameraType;
    }

    public void setTakePictureCallBack(FrameCallback callback) {
        this.pictureCallback = callback;
    }

    @Override
    public void setFrameCallback(FrameCallback callback) {
        this.pictureCallback = callback;
    }

    @Override
    public void setBufferCallback(BufferCallback callback) {
        this.bufferCallback = callback;
    }

    public void setPreviewEnabled(boolean enabled) {
        // The flag is stored even with no camera open, so it decides whether the next startPreview
        // starts the preview.
        this.previewEnabled = enabled;
        if (camera == null) return;
        if (enabled) camera.startPreview();
        else camera.stopPreview();
    }

    @Override
    public void startPreview() {
        // Already open: nothing changes, so after setCameraType the camera must be stopped and
        // started again to switch.
        if (camera != null) return;
        int facing = cameraType == 1 ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        // Falls back to camera 0 when no camera has the wanted facing.
        int id = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) { id = i; break; }
        }
        try {
            camera = Camera.open(id);
            Camera.Size size = camera.getParameters().getPreviewSize();
            if (size != null) { frameWidth = size.width; frameHeight = size.height; }
            camera.setPreviewCallback((data, c) -> {
                lastFrame = data;
                if (bufferCallback != null && data != null) bufferCallback.onBufferRead(data, data.length, false);
            });
            // If the texture isn't ready yet, onSurfaceTextureAvailable attaches it later.
            if (textureView.isAvailable()) camera.setPreviewTexture(textureView.getSurfaceTexture());
            applyFlash();
            if (previewEnabled) camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            if (camera != null) camera.release();
            camera = null;
        }
    }

    public void stopPreview() {
        if (camera == null) return;
        // The frame lambda is detached before the camera is released.
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    public void releaseCamera() {
        stopPreview();
    }

    @Override
    public void close() {
        stopPreview();
    }

    @Override
    public void release() {
        stopPreview();
    }

    @Override
    public void focus() {
        if (camera != null) camera.autoFocus(null);
    }

    @Override
    public View getPreviewView() {
        return textureView;
    }

    @Override
    public void takePicture() {
        // With no camera, the last frame, or null before any frame, is delivered at once.
        if (camera == null) {
            deliver(frameBitmap());
            return;
        }
        camera.takePicture(null, null, (data, c) -> {
            // Camera1 stops the preview for a capture; it is restarted only if this same camera is
            // still open and the preview is enabled.
            if (camera == c && previewEnabled) c.startPreview();
            Bitmap bitmap = data == null || data.length == 0 ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
            deliver(bitmap != null ? bitmap : frameBitmap());
        });
    }

    private void deliver(Bitmap bitmap) {
        // Rotation is always passed as 0.
        if (pictureCallback != null) pictureCallback.onFrame(bitmap, 0);
    }

    /** The last preview frame (NV21) as a bitmap, or null before the first frame. */
    private Bitmap frameBitmap() {
        if (lastFrame == null || frameWidth <= 0 || frameHeight <= 0) return null;
        YuvImage yuv = new YuvImage(lastFrame, ImageFormat.NV21, frameWidth, frameHeight, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Re-encodes the frame as JPEG at quality 90 so BitmapFactory can decode it.
        yuv.compressToJpeg(new Rect(0, 0, frameWidth, frameHeight), 90, out);
        byte[] jpeg = out.toByteArray();
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }

    @Override
    public void setFlashMode(int mode) {
        this.flashMode = mode;
        applyFlash();
    }

    private void applyFlash() {
        if (camera == null) return;
        try {
            Camera.Parameters p = camera.getParameters();
            // MODE_ON maps to torch (steady light), MODE_AUTO to auto, any other value to off.
            p.setFlashMode(flashMode == MODE_ON ? Camera.Parameters.FLASH_MODE_TORCH
                    : flashMode == MODE_AUTO ? Camera.Parameters.FLASH_MODE_AUTO : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(p);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /** Moves the camera zoom by the given number of levels, kept within 0 and the camera's maximum. */
    public void zoomBy(int levels) {
        if (camera == null) return;
        try {
            Camera.Parameters p = camera.getParameters();
            // Example: zoom 5 of max 10 with levels 8 gives 10; levels -7 gives 0.
            p.setZoom(Math.max(0, Math.min(p.getMaxZoom(), p.getZoom() + levels)));
            camera.setParameters(p);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getFlashMode() {
        return flashMode;
    }

    @Override
    public void enableFlash(boolean enable) {
        setFlashMode(enable ? MODE_ON : MODE_OFF);
    }

    @Override
    public void setDisplayOrientation(int orientation) {
        // Only ORIENTATION_90 and ORIENTATION_270 rotate; any other value sets 0 degrees.
        if (camera != null) camera.setDisplayOrientation(orientation == ORIENTATION_90 ? 90 : orientation == ORIENTATION_270 ? 270 : 0);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // With no camera open, startPreview attaches the texture itself when it opens the camera.
        if (camera == null) return;
        try {
            camera.setPreviewTexture(surface);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true lets the TextureView release the SurfaceTexture; the camera stays open
        // until stopPreview.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
