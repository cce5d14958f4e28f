/*
 * Single-method readiness check that is passed to CameraController.setReadyCallback.
 */
package app.camera;

@Deprecated
public interface StateCheck {
    boolean isReady();
}
