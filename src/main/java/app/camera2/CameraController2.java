package app.camera2;

import android.graphics.Bitmap;
import android.view.View;

/**
 *  api for camera2 basic operation
 */
public interface CameraController2 {
    int MODE_OFF = 0;
    int MODE_ON = 1;
    int MODE_AUTO = 2;

    int ORIENTATION_0 = 0;
    int ORIENTATION_90 = 1;
    int ORIENTATION_270 = 2;

    @interface Orientation {
    }

    @interface FlashMode {
    }

    /**
     * focus the camera
     */
    void focus();

    /**
     * get camera view
     *
     * @return camera view
     */
    View getPreviewView();

    /**
     * take picture
     */
    void takePicture();

    /**
     * bitmap frame callback
     */
    interface FrameCallback {
        void onFrame(Bitmap jpegBitmap, int byteCount);
    }

    /**
     * set bitmap frame callback
     *
     * @param callback bitmap frame callback
     */
    void setFrameCallback(FrameCallback callback);

    interface BufferCallback {
        /**
         * process raw buffer
         * @param buffer buffer from camera
         * @param length length of buffer
         */
        int onBufferRead(byte[] buffer,int length,boolean restart);
    }


    void setBufferCallback(BufferCallback callback);

    /**
     * open camera and start live preview
     */
    void startPreview();


    /**
     * set flash mode
     *
     * @param mode flash mode
     */
    void setFlashMode(@FlashMode int mode);

    /**
     * get flash mode
     *
     * @return the flash mode
     */
    @FlashMode
    int getFlashMode();

    /**
     * set display orientation
     *
     * @param orientation display orientation
     */
    void setDisplayOrientation(@Orientation int orientation);

    /**
     * release related resources
     */
    void release();

    /**
     * close the preview and camera
     */
    void close();

    /**
     * enable or disable flash
     *
     * @param enable true to enable ,false to disable
     */
    void enableFlash(boolean enable);

    /**
     * callback when work finished
     */
    interface CompletionCallback {
        void onFinished();
    }
}
