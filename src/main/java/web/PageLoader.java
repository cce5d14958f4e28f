package web;

/** A web view that loads a page by address, now or on its next frame. */
public interface PageLoader {
    void loadPage(String url);

    default void postLoadPage(String url) {
        loadPage(url);
    }

    default void loadPageDelayed(String url) {
        postLoadPage(url);
    }
}
