package lifecycle;

import android.app.Activity;

/**
 * A page that shows an ad web page (WebBrowserActivity, WebViewFragment): the script objects on
 * the page reach the page's screen through it. The two pages name the same requests differently
 * (pauseWebView / clearContent, callJs / deliverJoined, ...); each is declared here with nothing to
 * do unless the page does it.
 */
public interface LifecycleCallback {
    Activity getHostActivity();

    /** Closes the page (RewardJsBridge after a reward, or without privacy consent). */
    default void close() {
        Activity activity = getHostActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    default void pauseWebView() {
    }

    default void resumeWebView() {
    }

    default void reloadIfPending() {
    }

    default void notifyJsResult(boolean ok, String message) {
    }

    default void handleAdRequest(int type, String param) {
    }

    default void onConfigUpdated(String param) {
    }

    default void callJs(String fn, String param) {
    }

    default void clearContent() {
    }

    default void deliverJoined(String fn, String param) {
    }

    default void sendFlagged(boolean ok, String message) {
    }

    default void deliverDefault() {
    }

    default void onPageShow() {
    }

    default void onMessage(String message) {
    }

    default void handleJsEvent(int type, String data) {
    }
}
