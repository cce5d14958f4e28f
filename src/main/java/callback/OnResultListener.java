package callback;

/**
 * Result of a permission dialog: true when the permission was granted.
 */
public interface OnResultListener {
    void onResult(boolean result);
}
