package callback;

/**
 * Implemented by the screen hosting a tool page; the page calls onClose from its back button.
 */
public interface BackListener {
    void onClose();
}
