package app.ads2;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;

/**
 * Answers a page's script from its screen: runs a function of the page with a value, or pauses and
 * resumes the page's web view.
 */
public class ReplyHelper {

    /** The page is paused (the screen's pauseWebView). */
    public static void pauseWebView(WebView webView) {
        if (webView != null) {
            webView.onPause();
        }
    }

    /** The page runs again (the screen's resumeWebView). */
    public static void resumeWebView(WebView webView) {
        if (webView != null) {
            webView.onResume();
        }
    }

    /** Calls the page's function fn with ok. */
    public static void notifyJsResult(WebView webView, boolean ok, String fn) {
        run(webView, "javascript:" + fn + "(" + ok + ")");
    }

    /** Calls the page's function fn with the text param. */
    public static void callJs(WebView webView, String fn, String param) {
        run(webView, "javascript:" + fn + "(" + JSONObject.quote(param == null ? "" : param) + ")");
    }

    private static void run(WebView webView, String script) {
        if (webView != null) {
            webView.post(() -> webView.loadUrl(script));
        }
    }
}
