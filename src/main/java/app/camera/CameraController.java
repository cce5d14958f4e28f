/*
 * Contract for a camera backend, covering lifecycle calls, the preview view and its rectangle,
 * frame delivery to a FrameProcessor or a one-shot FrameCallback, orientation, and flash control
 * using the MODE_ constants.
 */
package app.camera;

import android.graphics.Rect;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

import app.identify.sdk.widget.IdCardScanView;

@Deprecated
public interface CameraController {
    void start();

    void pause();

    void resume();

    void stop();

    void setReadyCallback(StateCheck callback);

    AtomicBoolean getBusyFlag();

    Rect getPreviewRect();

    void setFrameListener(FrameProcessor listener);

    void takePicture(FrameCallback callback);

    View getPreviewView();

    void setOrientation(@IdCardScanView.OrientationAnnotation int orientation);

    void setFlashMode(@FlashMode int flashMode);

    @FlashMode
    int getFlashMode();

    void prepare();

    void dispose();

    void release();

    /**
     * 处理帧数据 接口
     */
    interface FrameProcessor {
        /**
         * data holds the raw frame and length gives how many bytes are valid, while cameraPortrait
         * reports the camera's orientation.
         */
        int process(byte[] data, int length, boolean cameraPortrait);
    }

    interface FrameCallback {
        void onFrame(byte[] data, int length, boolean cameraPortrait);
    }

    @interface FlashMode {
    }

    /**
     * These are the FlashMode values: off is 0, auto is 1 and on is 2.
     */
    int MODE_OFF = 0;
    int MODE_AUTO = 1;
    int MODE_ON = 2;
}
