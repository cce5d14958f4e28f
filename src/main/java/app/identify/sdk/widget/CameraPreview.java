/*
 * Runs the back camera through the legacy android.hardware.Camera API and shows its preview in a
 * TextureView centred inside a FrameLayout. It also feeds sampled frames and still pictures to
 * registered callbacks. The camera opens once the texture's surface becomes available. Each open
 * reads parameters, picks a preview size that fits the view, sets the orientation and starts
 * preview, with autofocus handed to BackgroundScheduler. Once a FrameProcessor is set, every fifth
 * NV21 preview frame is compressed to JPEG on a background task and passed on with the display
 * orientation, and a zero result ends the feed. takePicture cancels focus, captures a JPEG on a
 * background task and restarts preview when the picture arrives.
 */
package app.identify.sdk.widget;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.identify.sdk.widget.IdCardScanView.OrientationAnnotation;
import app.camera.BackgroundScheduler;
import app.camera.CameraController;
import app.camera.StateCheck;

/**
 * Camera I/O manager for still detection & retrieval
 */
@SuppressWarnings("deprecation")
@Deprecated
public class CameraPreview implements CameraController {

    /**
     * Orders sizes by pixel area. The product is taken in long so large sizes cannot overflow int,
     * and signum turns the difference into -1, 0 or 1.
     */
    private Comparator<Camera.Size> sizeComparator = new Comparator<Camera.Size>() {
        @Override public int compare(Camera.Size s1, Camera.Size s2) {
            return Long.signum((long) s1.width * s1.height - (long) s2.width * s2.height);
        }
    };

    /**
     * Holds the single TextureView and places it in a centred rectangle whose proportions follow
     * the camera preview size, instead of filling the whole frame.
     */
    public class PreviewView extends FrameLayout {
        private TextureView textureView;

        /**
         * Long side over short side of the preview, applied to the view's short side. It defaults
         * to 4:3 until configurePreview sets the camera's own ratio.
         */
        private float aspectRatio = 0.75f;

        public PreviewView(Context ctxt) {
            super(ctxt);
        }

        public void setTextureView(TextureView view) {
            textureView = view;
            removeAllViews();
            addView(view);
        }

        /**
         * Updates the shared previewRect at once from the current size, so getPreviewRect is
         * correct before the requested layout pass runs.
         */
        public void setAspectRatio(float ratio){
            this.aspectRatio = ratio;
            requestLayout();
            layoutPreview(getWidth(), getHeight());
        }

        /**
         * In portrait the full width is kept and the height is width times the ratio; otherwise
         * the full height is kept. For example, a 1080x1920 view with a 1280x720 preview (ratio
         * 1.777) gives 1080x1920 with top 0, while a 4:3 preview gives height 1440 and top
         * (1920-1440)/2 = 240.
         */
        private void layoutPreview(int width, int height){

            int previewWidth;
            int previewHeight;

            if (width < height) {
                previewWidth = width;
                previewHeight = (int) (width * aspectRatio);
            } else {
                previewHeight = height;
                previewWidth = (int) (height * aspectRatio);
            }

            int left = (getWidth() - previewWidth) / 2;
            int top = (getHeight() - previewHeight) / 2;

            previewRect.left = left;
            previewRect.top = top;
            previewRect.right = left + previewWidth;
            previewRect.bottom = top + previewHeight;
        }

        @Override
        public void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            // Runs after super so the TextureView ends up at previewRect rather than where
            // FrameLayout placed it. This needs setTextureView to have been called first.
            textureView.layout(previewRect.left, previewRect.top, previewRect.right, previewRect.bottom);
        }

        @Override
        public void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            layoutPreview(w, h);
        }
    }

    /**
     * Drives the camera lifecycle from the surface. When the surface becomes available the camera
     * opens, a resize reconfigures the preview, and destruction releases the camera. Each frame
     * update re-registers the preview callback.
     */
    private TextureView.SurfaceTextureListener textureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            // Kept so openCamera can attach the preview to this texture; it must be stored before
            // openCamera runs.
            CameraPreview.this.surfaceTexture = surface;
            openCamera();
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            configurePreview(previewView.getWidth(), previewView.getHeight());
            startPreview(false);
            setupPreviewCallback();
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // The camera is released and returning true lets the TextureView release the SurfaceTexture.
            stop();
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            setupPreviewCallback();
        }
    };

    public Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            // Frames are dropped while the busy flag handed out by getBusyFlag is set, so a slow
            // consumer gets no backlog.
            if (frameProcessing.get()) return;
            // Only every fifth frame goes on: counts 0, 5, 10 pass and the four frames between are
            // skipped.
            if (frameCount++ % 5 != 0) return;
            // NV21 uses 12 bits per pixel, so a whole frame is width*height*1.5 bytes (640x480
            // gives 460800). Frames of any other length are ignored.
            if (data.length != cameraParameters.getPreviewSize().width * cameraParameters.getPreviewSize().height * 1.5) {
                return;
            }
            // Hands the shared buffer back to the camera before the frame is processed.
            camera.addCallbackBuffer(previewBuffer);
            BackgroundScheduler.execute(new Runnable() {
                @Override public void run() {
                    compressFrame(data);
                }
            });
        }
    };

    /**
     * Values for callbackState. Only setFrameListener switches it to active, and
     * setupPreviewCallback and removePreviewCallback do nothing until then.
     */
    private final int idleState = 0;
    private final int activeState = 1;

    private AtomicBoolean takingPicture = new AtomicBoolean(false);
    private AtomicBoolean frameProcessing = new AtomicBoolean(false);

    private CameraController.FrameProcessor callback;
    private int callbackState = idleState;

    private byte[] previewBuffer = null;

    private View view;
    private SurfaceTexture surfaceTexture;

    private Context context;
    private PreviewView previewView;

    private Camera camera;
    private StateCheck listener;

    // Working with the camera
    private Camera.Size previewSize;
    private Camera.Parameters cameraParameters;
    /**
     * Last mode passed to setFlashMode, so a repeated request for the same mode is skipped.
     */
    @CameraController.FlashMode private int flashMode;
    /**
     * One shared instance: layoutPreview writes into it and getPreviewRect returns it as is, so
     * callers see later layout changes.
     */
    private Rect previewRect = new Rect();
    /**
     * displayRotation holds the value given to setOrientation. displayOrientation is the derived
     * angle reported with every frame and picture.
     */
    private int displayRotation = 0;
    private int displayOrientation = 0;
    private int cameraId = 0;
    private int frameCount = 0;

    /**
     * Runs on a BackgroundScheduler thread. The null checks cover a camera that stop released, or
     * a preview size not yet chosen, after the frame was queued.
     */
    private void compressFrame(byte[] data){
        if (camera == null || data == null || previewSize == null) {
            return;
        }

        YuvImage yuvImage = new YuvImage(data, ImageFormat.NV21, previewSize.width, previewSize.height, null);
        ByteArrayOutputStream out = null;

        try {
            // Final buffer for JPEG frame
            out = new ByteArrayOutputStream(data.length);

            // Encodes the whole frame at JPEG quality 80.
            yuvImage.compressToJpeg(
                    new Rect(0, 0, previewSize.width, previewSize.height),
                    80,
                    out
            );

            byte[] imageBytes = out.toByteArray();

            // Passing JPEG down
            if (callback.process(imageBytes, getDisplayOrientation(), false) == 0){
                removePreviewCallback();
            }
        } catch (OutOfMemoryError e) {
            // Ignore frame
        } finally {
            try {
                out.close();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Allocates the buffer once, from the view's pixel count at NV21's 12 bits per pixel. stop()
     * nulls it, so the next call after a reopen allocates it again.
     */
    private void setupPreviewCallback() {
        if (previewBuffer == null) {
            previewBuffer = new byte[
                    view.getWidth() * view.getHeight() *
                            ImageFormat.getBitsPerPixel(ImageFormat.NV21)/8];
        }

        if (camera == null || callbackState != activeState) return;

        camera.addCallbackBuffer(previewBuffer);
        camera.setPreviewCallback(previewCallback);
    }

    /**
     * Detaches the frame callback and stops preview. Only start, resume or a surface change
     * restarts it.
     */
    private void removePreviewCallback(){
        if (camera == null || callbackState != activeState) return;

        camera.setPreviewCallback(null);
        stopPreview();
    }

    private void createTextureView(){
        TextureView textureView = new TextureView(context);
        previewView.setTextureView(textureView);
        // getPreviewView returns this frame, not the bare TextureView.
        view = previewView;
        textureView.setSurfaceTextureListener(textureListener);
    }

    /**
     * Maps the stored display rotation to the angle for Camera.setDisplayOrientation: 0 gives 90,
     * 90 gives 0, 270 gives 180, and any other value keeps the default of 90.
     */
    private int computeDisplayRotation(){
        int rotation = 90;
        switch (displayRotation) {
            case 0:
                rotation = 90;
                break;
            case 90:
                rotation = 0;
                break;
            case 270:
                rotation = 180;
                break;
        }
        return rotation;
    }

    /**
     * Stops the focus timer that requestAutoFocus started, so no focus call runs during a capture.
     */
    private void cancelFocus(){
        camera.cancelAutoFocus();
        BackgroundScheduler.stopTimer();
    }

    private void requestAutoFocus(){
        // Each run locks this object and skips focusing when the camera is gone or a picture is in
        // progress. Errors from autoFocus are swallowed, and the focus result is not used.
        BackgroundScheduler.startTimer(new Runnable() {
            @Override
            public void run() {
                synchronized (CameraPreview.this) {
                    if (camera != null && !takingPicture.get()) {
                        try {
                            camera.autoFocus(new Camera.AutoFocusCallback() {
                                @Override
                                public void onAutoFocus(boolean success, Camera camera) {
                                }
                            });
                        }
                        catch (Throwable t){
                        }
                    }
                }
            }
        });
    }

    /**
     * Does nothing until the camera is open, parameters are cached and the view has a width.
     * Preview is stopped before setParameters because a preview size cannot change while preview
     * runs; callers restart it afterwards.
     */
    private void configurePreview(int width, int height){
        if (cameraParameters != null && camera != null && width > 0) {
            // Choose best preview size
            Camera.Size size = chooseOptimalSize(camera.getParameters()
                    .getSupportedPreviewSizes());

            previewSize = size;

            cameraParameters.setPreviewSize(previewSize.width, previewSize.height);
            previewView.setAspectRatio(1.0f * previewSize.width / previewSize.height);

            camera.setDisplayOrientation(computeDisplayRotation());
            stopPreview();

            try {
                camera.setParameters(cameraParameters);
            }
            catch (RuntimeException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * The texture's width and height are the targets. The first pass keeps sizes at least as large
     * as the view with exactly its aspect ratio, in either orientation. For a 720x1280 view,
     * 1280x720 qualifies through the rotated check, since 1280*720 == 720*1280, and the smallest
     * such size wins.
     */
    private Camera.Size chooseOptimalSize(List<Camera.Size> sizes) {
        int minimum = previewView.textureView.getWidth();
        int ideal = previewView.textureView.getHeight();

        Camera.Size common = sizes.get(0);
        List<Camera.Size> suitable = new ArrayList<>();

        // Collect the supported resolutions those are at least as large
        // as the preview Surface
        for (Camera.Size option : sizes) {
            if (option.width >= minimum && option.height >= ideal &&
                    option.width * ideal == option.height * minimum) {
                suitable.add(option);
            } else if (option.height >= minimum && option.width >= ideal &&
                    option.width * minimum == option.height * ideal) {
                suitable.add(option);
            }
        }

        // Pick the smallest of those, assuming we found any
        if (!suitable.isEmpty()) {
            return Collections.min(suitable, sizeComparator);
        } else {

            // With no exact match, the first listed size larger in both unrotated dimensions is
            // taken, and failing that the first supported size.
            for (Camera.Size option : sizes) {
                if (option.width > minimum && option.height > ideal) {
                    return option;
                }
            }

            return common;
        }
    }

    private void openCamera(){
        try {
            if (camera == null) {
                // Find back facing camera
                Camera.CameraInfo info = new Camera.CameraInfo();

                // The loop keeps overwriting cameraId, so the last back-facing camera wins.
                // cameraId stays at its previous value, initially 0, if there is none.
                for (int i = 0; i < Camera.getNumberOfCameras(); ++i) {
                    Camera.getCameraInfo(i, info);
                    if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                        cameraId = i;
                    }
                }


                try {
                    camera = Camera.open(cameraId);
                }
                catch (Throwable t){
                    t.printStackTrace();
                    // When opening fails for want of the CAMERA permission, startPreview(true)
                    // still tells the ready listener so the host can go on without a camera.
                    if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        startPreview(true);
                    }
                    return;
                }
            }

            // Prepare camera parameters
            if (cameraParameters == null) {
                cameraParameters = camera.getParameters();
                cameraParameters.setPreviewFormat(ImageFormat.NV21);
            }

            configurePreview(previewView.getWidth(), previewView.getHeight());
            camera.setPreviewTexture(surfaceTexture);
            setupPreviewCallback();
            // With the camera now open, this starts preview and the autofocus timer rather than
            // reopening.
            startPreview(false);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 0 is off, 1 is torch, and 2 or any other value is auto. The change is applied to the camera
     * at once.
     */
    private void applyFlashMode(int flashMode) {
        switch (flashMode) {
            case 0:
                cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                break;
            case 1:
                cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                break;
            case 2:
                cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                break;
            default:
                cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
        }
        camera.setParameters(cameraParameters);
    }

    private void stopPreview(){
        if (camera != null) {
            camera.stopPreview();
        }
    }

    /**
     * Without the CAMERA permission nothing starts, and the ready listener is notified only when a
     * stub is requested. With no camera open, openCamera is called, and it ends with
     * startPreview(false) once the camera exists.
     */
    private void startPreview(boolean isStubRequired){
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (isStubRequired && listener != null){
                listener.isReady();
            }
            return;
        }

        if (camera == null) {
            openCamera();
        } else {
            camera.startPreview();
            requestAutoFocus();
        }
    }

    private class PictureTask implements Runnable {
        private final FrameCallback callback;

        public PictureTask(FrameCallback callback){
            this.callback = callback;
        }

        @Override
        public void run() {
            // The field is read once so a concurrent stop() setting it to null cannot be observed
            // halfway. Without a camera the busy flag is cleared so a later takePicture is not
            // blocked.
            Camera current = camera;
            if (current == null) {
                takingPicture.set(false);
                return;
            }
            // Only the JPEG callback is supplied. The Camera API stops preview after a capture, so
            // the callback restarts it before clearing the flag and delivering the image.
            current.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera camera) {
                    startPreview(false);
                    takingPicture.set(false);
                    if (callback != null){
                        callback.onFrame(data, getDisplayOrientation(), false);
                    }
                }
            });
        }
    }

    /**
     * Only the view and TextureView are built here. The camera opens later, when the texture's
     * surface becomes available.
     */
    public CameraPreview(Context context){
        this.context = context;
        previewView = new PreviewView(context);
        initialize();
    }

    @Override
    public void setOrientation(@OrientationAnnotation int value) {
        displayRotation = value;
        switch (value) {
            case 0:
                displayOrientation = 90;
                break;
            case 90:
                displayOrientation = 0;
                break;
            case 270:
                displayOrientation = 180;
                break;
            default:
                displayOrientation = 0;
                break;
        }
        previewView.requestLayout();
    }

    @Override
    public View getPreviewView() {
        return view;
    }

    @Override
    public void takePicture(FrameCallback callback) {
        // Ignored while an earlier capture is pending.
        if (takingPicture.get()) return;

        // Sets the JPEG rotation with the same mapping as computeDisplayRotation. A rotation
        // outside 0, 90 and 270 leaves the previous setting.
        switch (displayRotation) {
            case 0:
                cameraParameters.setRotation(90);
                break;
            case 90:
                cameraParameters.setRotation(0);
                break;
            case 270:
                cameraParameters.setRotation(180);
                break;
        }

        try {
            // The picture size is chosen against the view's dimensions, just as the preview size
            // is.
            Camera.Size size = chooseOptimalSize(camera.getParameters()
                    .getSupportedPictureSizes());

            cameraParameters.setPictureSize(size.width, size.height);
            camera.setParameters(cameraParameters);

            // Set only after the parameters are accepted; on failure the catch clears it and
            // restarts preview.
            takingPicture.set(true);

            cancelFocus();
            BackgroundScheduler.execute(new PictureTask(callback));
        } catch (RuntimeException ex) {
            ex.printStackTrace();
            startPreview(false);
            takingPicture.set(false);
        }
    }

    @Override
    public AtomicBoolean getBusyFlag() {
        // Returns the live flag, so a consumer that sets it makes onPreviewFrame drop frames until
        // it is cleared.
        return frameProcessing;
    }

    @Override
    public void setFrameListener(FrameProcessor processor) {
        // Registering a processor is the only way to activate frame delivery. It takes effect when
        // setupPreviewCallback next runs.
        callbackState = activeState;
        callback = processor;
    }

    /**
     * After stop or dispose the camera is null, and a fresh TextureView is built whose surface
     * callback reopens it. Otherwise the listener is reattached and preview restarts only if the
     * surface still exists.
     */
    @Override
    public void resume() {
        takingPicture.set(false);

        if (camera == null) {
            initialize();
        }
        else {
            previewView.textureView.setSurfaceTextureListener(textureListener);
            if (previewView.textureView.isAvailable()) {
                startPreview(false);
            }
        }
    }

    @Override
    public void setFlashMode(@FlashMode int mode) {
        if (flashMode == mode) return;
        flashMode = mode;
        applyFlashMode(mode);
    }

    @Override
    public int getFlashMode() {
        return flashMode;
    }

    @Override
    public void pause() {
        // Keeps the camera open and only stops preview, then switches the flash off.
        if (camera != null) {
            stopPreview();
        }
        setFlashMode(0);
    }

    @Override
    public void dispose() {
        // Releases the camera as stop() does; it does not reopen it.
        stop();
    }

    @Override
    public void start() {
        startPreview(false);
    }

    private void initialize(){
        createTextureView();
    }

    @Override
    public void prepare() {
    }

    @Override
    public void release() {
    }

    /**
     * The frame callback is detached before preview stops and the camera is released. The buffer
     * is dropped so it is reallocated on reopen.
     */
    @Override
    public void stop() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            stopPreview();
            camera.release();
            camera = null;
            previewBuffer = null;
        }
    }

    @Override
    public void setReadyCallback(StateCheck callback) {
        this.listener = callback;
    }

    @Override
    public Rect getPreviewRect() {
        return previewRect;
    }

    /**
     * The angle passed with every frame and picture, as derived in setOrientation.
     */
    public int getDisplayOrientation() {
        return displayOrientation;
    }
}
