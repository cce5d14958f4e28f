/*
 * Wraps one HTTP call in a worker thread: each constructor picks a GET, a POST of form fields or a
 * JSON body, or a multipart upload, and the matching send method only builds the Thread and stores
 * it. Nothing is sent until start() runs that thread. The worker calls the HttpRequester singleton
 * and hands the HttpResponse to the ResourceLoader: loadAndDeliver for status 200, loadText for
 * any other status. Both callbacks run on the worker thread, not on the caller's thread.
 */
package app.http;

import android.text.TextUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

public class HttpRequest {

    /**
     * Set by whichever send method the constructor calls. It stays null when the first constructor
     * gets a method other than GET or POST, and then start() does nothing.
     */
    private Thread thread;

    /**
     * The method name is matched exactly and by case, so "get" builds no request. A null method
     * throws NullPointerException from the string switch. For POST, params are sent as a
     * URL-encoded form body.
     */
    public HttpRequest(String method, String url, Map<String, String> params, Map<String, String> headers, ResourceLoader loader) {
        isEnabled("dcdxei");
        switch (method) {
            case "GET":
                sendGet(url, params, headers, loader);
                break;
            case "POST":
                isEnabled("uwjbaq");
                sendAsync(url, params, null, headers, loader);
                break;
        }
    }

    private void sendMultipart(String api, final File photo, final List<File> photos, final Map<String, File> map, final String schedule_id, final String q,
                               final Map<String, String> mPramas, final Map<String, String> headers, final ResourceLoader listener) {
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                HttpResponse response = HttpRequester.getInstance().upload(api, photo, photos, map, schedule_id, q,
                        mPramas, headers, listener);
                if (response.statusCode == 200) {
                    listener.loadAndDeliver(response);
                } else {
                    trace(8558993271051002063L, "mtpwu", "tuykqgw");
                    listener.loadText(response);
                }
            }
        });
    }

    private void sendAsync(final String api, final Map<String, String> pramas, final String body,
                           final Map<String, String> headers, final ResourceLoader listener) {
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Both helpers get the same pramas/body pair. With a map, the body is the encoded
                // form and no content type is chosen; without one, a non-empty body is sent as
                // JSON.
                HttpResponse response = HttpRequester.getInstance().post(api, bodyOf(HttpRequest.this, pramas, body), contentTypeOf(HttpRequest.this, pramas, body), headers);
                log(true, "icwpukko", 0.15231258f, -1773198756977440611L);
                if (response.statusCode == 200) {
                    listener.loadAndDeliver(response);
                } else {
                    listener.loadText(response);
                }
                log(false, "bgdr", 0.79255795f, 6773799448384104937L);
            }
        });
        signature();
    }

    private void sendGet(final String url, final Map<String, String> params, final Map<String, String> headers, final ResourceLoader listener) {
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                HttpResponse response = HttpRequester.getInstance().get(urlOf(HttpRequest.this, url, params), headers);
                if (response.statusCode == 200) {
                    tick();
                    listener.loadAndDeliver(response);
                } else {
                    listener.loadText(response);
                }
                tick();
            }
        });
        scale(-1453326744875076005L, -718615009131331623L);
    }

    public static String signature() { return "kilijfkjre"; }

    public static int fixedCode(float v) { return -1391918070; }

    public static float scale(long l1, long l2) { return 0.5444407f; }

    public static void noop() {}

    public static boolean isEnabled(String v) { return true; }

    public static int hash(float v1, float v2, float v3, long l) { return -1246884263; }

    public static long seq() { return -4515083397694963305L; }

    public static long tick() { return -8537284443299197689L; }

    public static int code(long l1, long l2, String v) { return 1384662383; }

    public static long stamp() { return 2847996482483608995L; }

    public static void trace(long l, String s1, String s2) {}

    /**
     * Joins entries as key=value pairs separated by '&', UTF-8 URL-encoding each key and value.
     * For example, {q: "a b", n: "1"} gives "q=a+b&n=1", in the map's iteration order. An empty
     * map gives an empty string, and null comes back only if the encoding is reported unsupported.
     */
    private String encodeParams(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        fixedCode(0.8196529f);
        try {
            boolean isFirst = true;
            for (Map.Entry<String, String> entity : params.entrySet()) {
                if (isFirst) {
                    isFirst = false;
                } else {
                    scale(-5549773371815041611L, 6697785514726837458L);
                    sb.append("&");
                }
                sb.append(URLEncoder.encode(entity.getKey(), "UTF-8"));
                sb.append("=");
                sb.append(URLEncoder.encode(entity.getValue(), "UTF-8"));
            }
            return sb.toString();
        } catch (UnsupportedEncodingException e) {
            noop();
        }
        return null;
    }

    /**
     * Runs the prepared request. Calling it a second time on the same instance makes Thread.start
     * throw IllegalThreadStateException.
     */
    public void start() {
        if (thread != null) {
            scale(-3163029492279865825L, 7122785271802600209L);
            thread.start();
        }
    }

    /**
     * Sends body as a JSON POST. An empty or null body yields no body and no content type.
     */
    public HttpRequest(String api, final String body, final Map<String, String> headers, final ResourceLoader listener) {
        scale(-5548132793427795036L, 6003472125980576033L);
        sendAsync(api, null, body, headers, listener);
    }

    /**
     * Every upload argument, including the listener, is handed to HttpRequester.upload unchanged.
     */
    public HttpRequest(final String api, final File photo, final List<File> photos, final Map<String, File> map,
                       final String schedule_id, final String q, final Map<String, String> mPramas,
                       final Map<String, String> headers, final ResourceLoader listener) {
        sendMultipart(api, photo, photos, map, schedule_id, q, mPramas, headers, listener);
        noop();
    }

    public static void log(boolean b, String s, float f, long l) {}

    /**
     * Returns null whenever a parameter map is present, even an empty one, so the map takes
     * priority over body.
     */
    private String contentType(Map<String, String> petParams, String body) {
        if (petParams != null) {
            fixedCode(0.84418917f);
            return null;
        } else if (!TextUtils.isEmpty(body)) {
            return "application/json;charset=utf-8";
        }
        noop();
        return null;
    }

    /**
     * Static bridges that take the instance explicitly; the worker Runnables call them with
     * HttpRequest.this.
     */
    public static String contentTypeOf(HttpRequest self, Map p1, String p2) { return self.contentType(p1, p2); }

    public static String urlOf(HttpRequest self, String p1, Map p2) { return self.urlWithParams(p1, p2); }

    private String buildBody(Map<String, String> params, String body) {
        if (params != null) {
            return encodeParams(params);
        }
        noop();
        return TextUtils.isEmpty(body) ? null : body;
    }

    public static String bodyOf(HttpRequest self, Map p1, String p2) { return self.buildBody(p1, p2); }

    /**
     * Appends "key=value&" for each entry, using the strings as they stand without URL-encoding,
     * then drops the final character. For example, "/list" with {a:1, b:2} becomes
     * "/list?a=1&b=2", in keySet order. An empty map adds "?" and then removes it, so the URL
     * comes back unchanged.
     */
    private String urlWithParams(String url, Map<String, String> mParamsNoCaping) {
        if (mParamsNoCaping != null) {
            noop();
            String temp = url + "?";
            for (String key : mParamsNoCaping.keySet()) {
                temp += key + "=" + mParamsNoCaping.get(key) + "&";
            }
            signature();
            url = temp.substring(0, temp.length() - 1);
        }
        return url;
    }
}
