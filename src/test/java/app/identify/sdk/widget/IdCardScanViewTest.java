/*
 * Checks two camera behaviours of IdCardScanView under Robolectric. First, takePicture forwards to
 * whatever CameraController sits in the view's cameraControl field. Second, disposing that
 * controller after stopCamera leaves its camera field null.
 */
package app.identify.sdk.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import app.camera.CameraController;

/** The ID-card scan view: takePicture hands the capture to the camera controller. */
@RunWith(RobolectricTestRunner.class)
public class IdCardScanViewTest {

    @Test
    public void takePictureCapturesWithTheController() throws Exception {
        IdCardScanView view = new IdCardScanView(RuntimeEnvironment.getApplication());
        List<String> calls = new ArrayList<>();
        // The field is private, so reflection swaps in a dynamic proxy that records each method
        // name it receives and returns null; any CameraController method the view calls shows up
        // in calls.
        Field field = IdCardScanView.class.getDeclaredField("cameraControl");
        field.setAccessible(true);
        field.set(view, Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{CameraController.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                }));
        view.takePicture();
        // Exactly one recorded call, takePicture, means the view made no other controller call on
        // the way.
        assertEquals(List.of("takePicture"), calls);
    }

    /** Disposing the view's camera after it stopped leaves the camera closed. */
    @Test
    public void disposeAfterStopLeavesTheCameraClosed() {
        // The CAMERA permission is granted before the view is built, so construction runs with the
        // permission present.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        IdCardScanView view = new IdCardScanView(RuntimeEnvironment.getApplication());
        view.stopCamera();
        view.getCameraControl().dispose();
        // ReflectionHelpers reads the controller's private camera field; null means dispose left
        // no camera held after the stop.
        assertNull(ReflectionHelpers.getField(view.getCameraControl(), "camera"));
    }
}
