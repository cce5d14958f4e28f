package callback;

/**
 * Result of a permission request or permission dialog.
 */
public interface PermissionCallback {
    void onResult(boolean granted);
}
