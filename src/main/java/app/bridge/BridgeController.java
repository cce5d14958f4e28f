package app.bridge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A page's script bridge: the page calls {@code NAME.call(handlerName, json)}; the handler
 * registered under that name gets the JSON object as a Map and answers through a JsCallback,
 * whose value call returns to the page as text.
 */
public class BridgeController {
    /** The name the page's script reaches this bridge under. */
    public static final String NAME = "nativeBridge";

    public interface Handler {
        void handle(Map params, JsCallback callback) throws Throwable;
    }

    private final WeakReference<Activity> activityRef;
    private final Map<String, Handler> handlers = new HashMap<>();

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public BridgeController(Activity activity, WebView webView) {
        activityRef = new WeakReference<>(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, NAME);
    }

    /** The same bridge on an X5 page (WebBrowserActivity, WebViewFragment). */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public BridgeController(Activity activity, com.tencent.smtt.sdk.WebView webView) {
        activityRef = new WeakReference<>(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, NAME);
    }

    /** A new page starts or finishes loading: calls are answered at once, so nothing waits to be dropped. */
    public void reset() {
    }

    public void registerHandler(String name, Handler handler) {
        handlers.put(name, handler);
    }

    /** Script entry: null when no handler has that name, the page has gone, or the handler failed. */
    @JavascriptInterface
    public String call(String name, String json) {
        Handler handler = handlers.get(name);
        if (handler == null || activityRef.get() == null) {
            return null;
        }
        Object[] answer = new Object[1];
        try {
            handler.handle(toMap(new JSONObject(json == null ? "{}" : json)), value -> answer[0] = value);
        } catch (Throwable e) {
            return null;
        }
        return answer[0] == null ? null : String.valueOf(answer[0]);
    }

    private static Map<String, Object> toMap(JSONObject object) throws JSONException {
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> it = object.keys(); it.hasNext(); ) {
            String key = it.next();
            map.put(key, unwrap(object.get(key)));
        }
        return map;
    }

    private static Object unwrap(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(unwrap(array.get(i)));
            }
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }
}
