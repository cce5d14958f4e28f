/*
 * Sends the ad SDK's HTTP calls through OkHttp. A GET puts the parameters in the query string and
 * a POST sends them as a JSON body, both to a base url joined with a path, and every call runs
 * asynchronously on one shared client. ResponseCallback callers go through enqueue and get a body
 * string or an error code. EventRecord callers go through execute, which hands the record a cancel
 * handle before reporting the response, failure or cancel. setTimeout swaps in a new client, so
 * only calls made after it use the new timeout; page opening is refused, and the status methods
 * return fixed values or the enabled flag.
 */
package app.ads;

import android.app.Activity;

import org.json.JSONObject;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import ads.config.AdConfig2;
import app.record.EventRecord;
import app.record.RequestCall;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import trackerhub.ResponseCallback;

/**
 * The ad SDK's HTTP engine ({@link SensorsApi}): GET/POST of JSON parameters to base url + path,
 * answered through the caller's callback.
 */
public class ViewFallbackExtractor implements SensorsApi {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Each request takes its Call from whatever client this field holds at that moment; setTimeout
     * reassigns it.
     */
    private OkHttpClient client = new OkHttpClient();
    private double ratio;
    private boolean debug;
    private boolean enabled = true;
    private WebBridge.BridgeResultListener listener;

    @Override
    public void openPage(Activity act, String jsFunction, SensorsApiCallback callback) {
        // No page is ever opened: a non-null callback gets an immediate error, and a null one
        // means nothing happens at all.
        if (callback != null) {
            callback.onError("no page");
        }
    }

    /**
     * sendRequest POSTs and requestData GETs, and both report through the EventRecord lifecycle in
     * execute.
     */
    @Override
    public void sendRequest(String baseUrl, String path, JSONObject params, EventRecord callback) {
        execute(post(baseUrl, path, params), callback);
    }

    @Override
    public void requestData(String baseUrl, String path, JSONObject params, EventRecord callback) {
        execute(get(baseUrl, path, params), callback);
    }

    /**
     * sendEvent GETs and postEvent POSTs, and both report through the plain ResponseCallback in
     * enqueue.
     */
    @Override
    public void sendEvent(String baseUrl, String path, JSONObject params, ResponseCallback callback) {
        enqueue(get(baseUrl, path, params), callback);
    }

    @Override
    public void postEvent(String baseUrl, String path, JSONObject params, ResponseCallback callback) {
        enqueue(post(baseUrl, path, params), callback);
    }

    @Override
    public void reportEvent(String action, String baseUrl, JSONObject params, ResponseCallback callback) {
        // The argument order differs from the other senders: action comes first and is used as the
        // path, and baseUrl comes second.
        enqueue(post(baseUrl, action, params), callback);
    }

    private static String join(String base, String path) {
        base = base == null ? "" : base;
        path = path == null ? "" : path;
        if (base.endsWith("/") && path.startsWith("/")) {
            return base + path.substring(1);
        }
        return base + path;
    }

    private static Request post(String base, String path, JSONObject params) {
        // A null params object still sends a body, the empty JSON object "{}".
        String body = params == null ? "{}" : params.toString();
        return new Request.Builder().url(join(base, path)).post(RequestBody.create(body, JSON)).build();
    }

    private static Request get(String base, String path, JSONObject params) {
        // HttpUrl.get throws IllegalArgumentException for a url that is not valid http or https,
        // for example when both parts are null and join yields "". The exception surfaces
        // synchronously in the caller before any callback runs.
        HttpUrl.Builder url = HttpUrl.get(join(base, path)).newBuilder();
        if (params != null) {
            for (Iterator<String> it = params.keys(); it.hasNext(); ) {
                String key = it.next();
                // optString turns each value into text, so numbers become their decimal form and a
                // nested object becomes its JSON string.
                url.addQueryParameter(key, params.optString(key));
            }
        }
        return new Request.Builder().url(url.build()).get().build();
    }

    /**
     * OkHttp runs these callbacks on its dispatcher thread, not the main thread, so
     * ResponseCallback implementations must hand off any UI work themselves.
     */
    private void enqueue(Request request, ResponseCallback callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    // A transport failure has no HTTP status, so -1 is passed as the code and the
                    // request url fills the third slot where the body would go.
                    callback.onError(-1, e.getMessage(), String.valueOf(call.request().url()));
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read before the callback check because string() also closes it,
                // which releases the connection even when nobody is listening.
                String body = response.body() == null ? "" : response.body().string();
                if (callback == null) {
                    return;
                }
                // isSuccessful means a 2xx status; any other status passes its code, reason phrase
                // and body text to onError.
                if (response.isSuccessful()) {
                    callback.onSuccess(body);
                } else {
                    callback.onError(response.code(), response.message(), body);
                }
            }
        });
    }

    private void execute(Request request, EventRecord record) {
        Call call = client.newCall(request);
        // This handle is the only way the record can cancel the call. It is created before
        // enqueue, so onStart always sees it before any outcome does.
        RequestCall handle = call::cancel;
        if (record != null) {
            record.onStart(handle);
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (record == null) {
                    return;
                }
                // OkHttp delivers a cancelled call through onFailure, so the call is checked to
                // report a cancel only as onCancel, without onFailure or onComplete.
                if (c.isCanceled()) {
                    record.onCancel(handle);
                } else {
                    // For a real failure the record first gets the method, url and message, then
                    // onComplete with the exception and no response.
                    record.onFailure(handle, request.method(), String.valueOf(request.url()), e.getMessage());
                    record.onComplete(handle, e, null);
                }
            }

            @Override
            public void onResponse(Call c, Response response) {
                if (record != null) {
                    // The record gets the response for every status and owns reading and closing
                    // it; for a non-2xx status onComplete follows, with the response and no
                    // exception.
                    record.onResponse(handle, response);
                    if (!response.isSuccessful()) {
                        record.onComplete(handle, null, response);
                    }
                }
            }
        });
    }

    @Override
    public double getRatio() {
        return ratio;
    }

    @Override
    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    @Override
    public void setTimeout(int seconds) {
        // newBuilder keeps the existing client's pool and dispatcher, and callTimeout bounds the
        // whole call from start to body read; a value of 0 means no timeout in OkHttp.
        client = client.newBuilder().callTimeout(seconds, TimeUnit.SECONDS).build();
    }

    @Override
    public void setDebug(boolean isTest) {
        debug = isTest;
    }

    @Override
    public void setEnabled(boolean possibleOnline) {
        // This single flag answers both isOnline and isReady.
        enabled = possibleOnline;
    }

    @Override
    public boolean isOnline() {
        return enabled;
    }

    @Override
    public AdConfig2 getSession() {
        return null;
    }

    @Override
    public void setListener(WebBridge.BridgeResultListener ready) {
        // The listener is told success at once, because nothing here needs setting up before it is
        // ready.
        listener = ready;
        if (ready != null) {
            ready.success();
        }
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public boolean isReady() {
        return enabled;
    }
}
