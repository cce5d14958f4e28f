package callback;

/**
 * Events of a content (story) page registered with the content store.
 */
public interface PageCallback {
    void onErrorMessage(int code, String msg);

    void onPageVisible();
}
