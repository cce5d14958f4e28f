/*
 * Builds one HTTP GET or POST from a base URL, a path and JSON parameters, then sends it through a
 * lazily built OkHttp client or through the AdSdk platform ad slot, depending on enableOkHttp.
 * Callers chain the with/put setters and call execute last. Execute fills a missing base URL and
 * path, checks the joined URL and gives the request details to the callback before sending.
 * Replies reach a ResponseCallback, which parses the JSON body, turns a non-zero status into an
 * error, converts the model field to the requested type, stores any user info block and then calls
 * the subclass hooks.
 */
package app.files;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.NonNull;

import app.reward.model.UserInfo;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.Proxy;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import ads.core.AdSdk;

import app.core2.AppContextHolder;
import config.ConfigManager;

import app2.AdSdkManager;

import app.device2.ThreadHelper;
import app.device2.DeviceUtils2;

import codec.StringDecoder;

import app.network.interceptor.SignInterceptor;


import vch.qqf.common.utils.QfqStringUtil;

/**
 * Each instance describes one request, and the setters return this so a call reads as
 * newPost().withPath(...).putParam(...).execute(cb).
 */
public class HttpRequest {

    /**
     * Clients are created on first use and kept by this instance; both come from buildClient, so
     * their setup follows the flags in force at that moment.
     */
    private OkHttpClient client;
    private OkHttpClient proxyClient;
    /**
     * Fixed at construction; execute uses it to choose between executeGet and executePost.
     */
    private final boolean isGet;
    /**
     * Base part of the address; when null or empty, execute replaces it with the app's base URL
     * plus a decoded suffix.
     */
    public String url;
    public String path;
    public JSONObject params;
    /**
     * Key names forwarded to the callback, which falls back to decoded defaults when they are
     * empty.
     */
    private String modelKeyName;
    private String statusKeyName;
    private boolean useProxy;
    private boolean useOkHttp;

    /**
     * 获取ok http client
     */
    private OkHttpClient getHttpClient() {
        // enqueue is reached only from the useOkHttp branches, so in practice this returns
        // proxyClient, built with SignInterceptor.
        return useOkHttp ? getProxyClient() : getClient();
    }


    /**
     * Adds params as query parameters to baseUrl. Returns baseUrl unchanged when there are none,
     * or null when it can't be parsed, which executeGet reports as an error.
     */
    private String buildUrl(String baseUrl, JSONObject params) {
        if (params == null || params.length() <= 0) return baseUrl;

        HttpUrl base = HttpUrl.parse(baseUrl);
        if (base == null) return null;

        // 复制准备修改
        HttpUrl.Builder builder = new HttpUrl.Builder()
                .scheme(base.scheme())
                .host(base.host())
                .port(base.port());

        // 添加基础路径段
        Iterator<String> segs = base.pathSegments().iterator();
        while (segs.hasNext()) builder.addPathSegment(segs.next());
        builder.encodedQuery(base.encodedQuery());

        // 添加动态参数
        Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object val = params.opt(key);
            // Keys whose opt value is null are skipped; every other value is sent as its toString
            // text, which addQueryParameter percent-encodes.
            if (val == null) continue;
            builder.addQueryParameter(key, val.toString());
        }

        return builder.build().toString();
    }

    public static HttpRequest newGet() {
        return new HttpRequest(true);
    }

    private boolean isValidUrl() {
        String url = this.url + this.path;
        return Patterns.WEB_URL.matcher(url).matches();
    }

    public static HttpRequest newGetFor(String url, String path) {
        final HttpRequest request = new HttpRequest(true);
        request.url = url;
        request.path = path;
        return request;
    }

    public static HttpRequest newPost() {
        return new HttpRequest(false);
    }

    public static HttpRequest newPostFor(String url, String path) {
        final HttpRequest request = new HttpRequest(false);
        request.url = url;
        request.path = path;
        return request;
    }

    /** A GET to a path of the app's backend: execute puts the host in front. */
    public static HttpRequest newGetFor(android.content.Context context, String path) {
        // The context is not used; url stays null until execute.
        final HttpRequest request = new HttpRequest(true);
        request.path = path;
        return request;
    }

    /** A POST to a path of the app's backend: execute puts the host in front. */
    public static HttpRequest newPostFor(android.content.Context context, String path) {
        final HttpRequest request = new HttpRequest(false);
        request.path = path;
        return request;
    }

    public HttpRequest(boolean isGet) {
        this.isGet = isGet;
    }

    /**
     * OkHttp runs these callbacks on its own worker threads, and each outcome goes through
     * ThreadHelper.run before the user callback sees it.
     */
    private void enqueue(Request requestOk, ResponseCallback callback) {
        getHttpClient().newCall(requestOk).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                ThreadHelper.run(() -> {
                    // Network failures and cancellations carry code -1 and the exception message,
                    // with no body.
                    if (callback != null) callback.onError(-1, e.getMessage(), null);
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (callback != null) {
                    if (response.isSuccessful()) {
                        ResponseBody body = response.body();
                        // The body is read here, on the OkHttp thread, before the hand-off,
                        // because string() consumes and closes the body and can run only once.
                        String resStr = body != null ? body.string() : null;
                        ThreadHelper.run(() -> callback.onSuccess(resStr));
                        return;
                    }
                    final String errorMsg = response.message();
                    ResponseBody body = response.body();
                    final String errorBodyStr = body != null ? body.string() : null;
                    // Non-2xx responses go to onError with the HTTP code, the status message and
                    // the raw error body.
                    ThreadHelper.run(() -> callback.onError(response.code(), errorMsg, errorBodyStr));
                } else {
                    // With no callback, the response must still be closed to release its
                    // connection.
                    response.close();
                }
            }

        });
    }

    private OkHttpClient getProxyClient() {
        // Double-checked creation under the class lock, so concurrent first calls build one
        // client.
        if (proxyClient == null) synchronized (HttpRequest.class) {
            if (proxyClient == null) proxyClient = buildClient();
        }
        return proxyClient;
    }

    private OkHttpClient getClient() {
        if (client == null) synchronized (HttpRequest.class) {
            if (client == null) client = buildClient();
        }
        return client;
    }

    private OkHttpClient buildClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);

        // Added before the logging interceptor, so logging sees the request as SignInterceptor
        // passes it on.
        if (useOkHttp) {
            builder.addInterceptor(new SignInterceptor());
        }

        Context context = AdSdkManager.getInstance().getContext();
        String withProxy = AdSdkManager.getInstance().getTrackerExt();
        // The whitelist check uses the tracker extension value from AdSdkManager. Unless it hits,
        // the client uses a direct connection and ignores any system proxy.
        boolean hitProxy = DeviceUtils2.isInWhitelist(context, withProxy);
        boolean allowed = AdSdkManager.getInstance().isPrivacyAllowed();
        if (!hitProxy) {
            builder.proxy(Proxy.NO_PROXY);
        }

        // Body-level logging is attached only when privacy consent is given or the whitelist check
        // hit.
        if (allowed || hitProxy) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> {
                if (!TextUtils.isEmpty(message)) {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                }
            });
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(logging);
        }

        return builder.build();
    }

    public HttpRequest withUrl(String url) {
        this.url = url;
        return this;
    }

    public HttpRequest withPath(String path) {
        this.path = path;
        return this;
    }

    public HttpRequest withParams(JSONObject params) {
        this.params = params;
        return this;
    }

    /**
     * Creates params on first use. A put that org.json rejects, such as a NaN number, is printed
     * and skipped, and a null value removes the key.
     */
    public HttpRequest putParam(String key, Object value) {
        if (params == null) params = new JSONObject();
        try {
            params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public HttpRequest withModelKeyName(String modelKeyName) {
        this.modelKeyName = modelKeyName;
        return this;
    }

    public HttpRequest withStatusKeyName(String statusKeyName) {
        this.statusKeyName = statusKeyName;
        return this;
    }

    public HttpRequest withProxy() {
        useProxy = true;
        return this;
    }

    /**
     * Switches sending from the AdSdk ad slot to OkHttp. Call it before the first send, because
     * the signing interceptor is chosen when the client is built.
     */
    public HttpRequest enableOkHttp() {
        useOkHttp = true;
        return this;
    }

    public <T> void execute(ResponseCallback<T> callback) {
        // These fill-in steps must run before isValidUrl, which joins url and path.
        if (DeviceUtils2.isNullOrEmpty(url)) url = AppContextHolder.getBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{});
        if (path == null) path = "";
        if (!isValidUrl()) {
            // An invalid URL is reported at once on the caller's thread, with code -1 and the bad
            // URL as the message, and nothing is sent.
            if (callback != null) callback.onError(-1, url + path, null);
            return;
        }
        // Gives the callback the method, URL, params and key names it needs later for parsing and
        // for the response summary.
        if (callback != null) callback.setRequestBody(isGet, url + path, params, modelKeyName, statusKeyName);
        if (isGet) executeGet(callback);
        else executePost(callback);
    }

    /**
     * okhttp 或 AdSdk 发送 GET 请求
     */
    public <T> void executeGet(ResponseCallback<T> callback) {
        if (useOkHttp) {
            String requestUrl = buildUrl(url + path, params);
            // Catches the null that buildUrl returns for an unparseable base.
            if (TextUtils.isEmpty(requestUrl)) {
                if (callback != null) {
                    callback.onError(-1,
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + url + path, null);
                }
            } else {
                Request requestOk = new Request.Builder().url(requestUrl).get().build();
                enqueue(requestOk, callback);
            }
        } else {
            // Without OkHttp, the base URL, path and params go separately to the ad slot. The slot
            // reports back through callback, which implements trackerhub.ResponseCallback.
            AdSdk.getPlatformAdSlot().sendEvent(url, path, params, callback);
        }
    }

    /**
     * okhttp 或 AdSdk 发送 POST 请求
     */
    public <T> void executePost(ResponseCallback<T> callback) {
        if (useOkHttp) {
            // A null params map still produces a body, from a decoded default text; otherwise the
            // JSON object text is posted with a decoded media type.
            String bodyStr = params == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : params.toString();
            RequestBody requestBody = RequestBody.create(bodyStr, MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{})));
            Request requestOk = new Request.Builder().url(url + path).post(requestBody).build();
            enqueue(requestOk, callback);
        } else {
            AdSdk.getPlatformAdSlot().postEvent(url, path, params, callback);
        }
    }

    /**
     * Subclasses pass either a Class or a reflective Type, which handleModel uses to convert the
     * model field, and override only the empty hooks they need.
     */
    public static abstract class ResponseCallback<T> implements trackerhub.ResponseCallback {

        private boolean isGetMethod;
        private String requestUrl;
        private JSONObject params;
        private String keyName4Model;
        private String keyName4Status;
        private String message;

        /**
         * The constructor that ran sets one of clazz and type; handleModel tests clazz first.
         */
        private Class<T> clazz;
        private Type type;

        public ResponseCallback(Class<T> clazz) {
            this.clazz = clazz;
        }

        public ResponseCallback(Type type) {
            this.type = type;
        }

        /**
         * A fixed decoded key wins if present, and the configured status key is checked only when
         * it is absent. A non-zero value throws with the server's message, e.g. status 1 with
         * message "busy" ends in onError(-1, "busy", null). A non-integer status raises a
         * JSONException, which is swallowed, so the response counts as success.
         */
        private void handleStatusCode(JSONObject jo) throws QfqHttpException {
            try {
                if (jo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (jo.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})) != 0) {
                        String errMsg = jo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        throw new QfqHttpException(errMsg);
                    }
                } else {
                    if (jo.has(getKeyName4Status())) {
                        if (jo.getInt(getKeyName4Status()) != 0) {
                            String errMsg = "";
                            // The message comes from the first of two candidate keys that is
                            // present, and stays empty if neither is.
                            if (jo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) errMsg = jo.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            else if (jo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) errMsg = jo.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            throw new QfqHttpException(errMsg);
                        }
                    }
                }
            } catch (JSONException e) {
                //没有状态字段则忽略
            }
        }

        private T handleModel(JSONObject jo) {
            // 有model字段则解析
            Object modelJo = null;
            // Returns null when the model key is missing, its value is null, or its text equals a
            // decoded sentinel text.
            if (jo.has(getKeyName4Model())) {
                modelJo = jo.opt(getKeyName4Model());
                if (modelJo != null && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(modelJo.toString())) {
                    if (clazz != null) {
                        // A JSONObject target gets the raw value as stored, which may also be a
                        // JSONArray. A String target gets its text, and any other class, or a
                        // Type, is parsed from the text by QfqStringUtil.fromJson.
                        if (clazz == JSONObject.class) {
                            // 结构体为json直接赋值，不处理
                        } else if (clazz == String.class) {
                            modelJo = modelJo.toString();
                        } else {
                            modelJo = QfqStringUtil.fromJson(modelJo.toString(), clazz);
                        }
                    } else {
                        modelJo = QfqStringUtil.fromJson(modelJo.toString(), type);
                    }
                } else {
                    // 返回内容为空
                    modelJo = null;
                }
            }
            // The cast is unchecked, so a mismatched type shows up only where the caller uses the
            // model.
            return (T) modelJo;
        }

        /**
         * When the response holds an object under a decoded key, it is parsed into UserInfo and
         * saved in ConfigManager. It is then passed to onExtResponse, all before onSuccess(model)
         * runs.
         */
        private void handleExt(JSONObject jo) {
            JSONObject ext = jo.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (ext != null) {
                UserInfo userInfo = QfqStringUtil.fromJson(ext.toString(), UserInfo.class);
                ConfigManager.getInstance().setUserInfo(userInfo);
                onExtResponse(userInfo);
            }
        }

        /**
         * Assembles a multi-line summary of outcome, method, URL, params, body and any stored
         * message.
         */
        private void printResponse(boolean success, String body) {
            StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(success);
            sb.append("\n");
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(isGetMethod ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append("\n");
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(requestUrl);
            sb.append("\n");
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(params);
            sb.append("\n");
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(body);
            sb.append("\n");
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(message)) {
                sb.append(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                sb.append(message);
                sb.append("\n");
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            StringDecoder.decode(new byte[]{}, new byte[]{});
            sb.toString();
        }

        /**
         * Called by execute before sending; empty key names fall back to decoded defaults.
         */
        private void setRequestBody(boolean isGet, String url, JSONObject params, String modelKey, String statusKey) {
            this.isGetMethod = isGet;
            this.requestUrl = url;
            this.params = params;
            this.keyName4Model = TextUtils.isEmpty(modelKey) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : modelKey;
            this.keyName4Status = TextUtils.isEmpty(statusKey) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : statusKey;
        }

        /**
         * Hook that sees the parsed root before the status check, so it runs even for responses
         * that then fail.
         */
        public void onResponse(JSONObject root) {
        }


        /**
         * Runs in this order: parse, onResponse, status check, model, ext, onSuccess(model),
         * onFinish(true). Any exception, such as a non-JSON body or a QfqHttpException, lands in
         * onError(-1, ...) with the raw body kept in message. A throw from a subclass's onSuccess
         * or onFinish does the same, so onFinish(false) can follow onFinish(true).
         */
        @Override
        public void onSuccess(String body) {
            try {
                JSONObject root = new JSONObject(body);
                onResponse(root);
                handleStatusCode(root);
                T model = handleModel(root);
                handleExt(root);
                onSuccess(model);
                onFinish(true);
                printResponse(true, body);
            } catch (Exception e) {
                this.message = body;
                onError(-1, e.getMessage(), null);
            }
        }

        public void onError(String errMsg) {
        }

        /**
         * Transport, HTTP and parsing errors all end here: onError(String), then onFinish(false),
         * then the summary with the body or, if that is empty, the message.
         */
        @Override
        public void onError(int code, String errMsg, String body) {
            onError(errMsg);
            onFinish(false);
            printResponse(false, !TextUtils.isEmpty(body) ? body : errMsg);
        }

        public void onSuccess(T model) {
        }

        /**
         * Called after onSuccess(model) or onError(String) with the outcome flag.
         */
        public void onFinish(boolean success) {
        }

        public void onExtResponse(UserInfo userInfo) {
        }

        public String getKeyName4Model() {
            return keyName4Model;
        }

        public String getKeyName4Status() {
            return keyName4Status;
        }
    }

    /**
     * Carries the server's error text; onSuccess passes its getMessage to onError.
     */
    public static class QfqHttpException extends Exception {
        public QfqHttpException(String message) {
            super(message);
        }
    }
}
