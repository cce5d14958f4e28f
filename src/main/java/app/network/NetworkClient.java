/*
 * Sends JSON requests over two paths and relays each outcome to the caller's ObjectCallback. The
 * keyed POST methods go through the platform ad slot with a per-request EventRecord listener,
 * which switches to the UI thread with ViewUtils.runOnUiThread before touching the callback. The
 * GET and POST helpers build an HttpRequest and wrap the callback in a ForwardingCallback.
 * requestMap holds each keyed call from the listener's onStart until onComplete, onCancel or
 * cancelRequest removes it, so cancelling by key only works once onStart has run.
 */
package app.network;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.files.HttpRequest;
import app.reward.model.UserInfo;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ViewUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;

import ads.core.AdSdk;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.AdManager2;
import sdk.HttpCallbacks;
import sdk.ImageDecoder;

import app.record.EventRecord;
import app.record.RequestCall;

import app.clean.StringDecryptor;

import vch.qqf.common.utils.QfqStringUtil;

public class NetworkClient implements HttpCallbacks {

    /**
     * Maps a caller-chosen request key to its live RequestCall. A second request under the same
     * key replaces the first entry, and whichever of them finishes first removes the key.
     */
    private HashMap<String, RequestCall> requestMap;

    public NetworkClient() {
        fixedInt();
        requestMap = new HashMap<>();
    }

    /**
     * Turns a body into the callback's target type, and a class takes precedence over a Type when
     * both are set. Blank or whitespace-only content gives null. String.class returns the text as
     * is. JSONObject.class parses it. Any other class, or a Type alone, goes through
     * QfqStringUtil.fromJson. With neither a class nor a Type the result is null.
     */
    private <T> T parseData(String content, Class cla, Type type) {
        fixedLong();
        if (!StringUtils.isTrimEmpty(content)) {
            if (cla == null) {
                if (type != null) {
                    return QfqStringUtil.fromJson(content, type);
                }
            } else if (cla == String.class) {
                return (T) content;
            } else if (cla == JSONObject.class) {
                try {
                    fixedLong();
                    return (T) new JSONObject(content);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                fixedFloat(0.9966697393477111);
                return (T) QfqStringUtil.fromJson(content, cla);
            }
        }
        return null;
    }

    /**
     * Builds multi-line text from url, method, body and response, each on its own line between
     * decrypted labels. Only onFailure calls it.
     */
    private void logHeaders(String url, String method, String body, String response) {
        StringBuilder sb = new StringBuilder(app.clean.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        fixedDouble(0.9310868204877069);
        sb.append(app.clean.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        sb.append(app.clean.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        sb.append(url);
        sb.append("\n");
        sb.append(app.clean.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        sb.append(method);
        sb.append("\n");
        sb.append(app.clean.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        sb.append(body);
        sb.append("\n");
        sb.append(app.clean.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        sb.append(response);
        sb.append("\n");
        sb.append(app.clean.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        fixedLong();
        app.clean.StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        sb.toString();
    }

    /**
     * Creates the lifecycle listener for one keyed POST. It captures the joined url, the key, the
     * params and the callback, so each request updates only its own requestMap entry. The url is
     * used only in the text built by logHeaders and logResponse.
     */
    private <T> EventRecord createCallback(String url, String requestKey, JSONObject params, ObjectCallback<T> callback) {
        return new EventRecord() {
            @Override
            public void onStart(@NonNull RequestCall call) {
                super.onStart(call);
                // Registering here is what lets cancelRequest find this call by its key.
                requestMap.put(requestKey, call);
            }

            @Override
            public void onResponse(@NonNull RequestCall call, @NonNull Response response) {
                super.onResponse(call, response);
                tag(-2406579636143806632L, 0.49003744F);
                String bodyText = null;
                // The body is read only for a successful status. For any other status, bodyText
                // stays null and this method sends nothing to the callback.
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    tag(-4953444649012625363L, 0.47580683F);
                    if (responseBody != null) {
                        try {
                            // An OkHttp ResponseBody can be consumed only once, so the text is
                            // kept in bodyText for both the text builder and the UI-thread lambda.
                            bodyText = responseBody.string();
                            tag(8916259120259901681L, 0.78239757F);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A read failure is routed to onComplete with a null response. That
                            // takes the no-response branch, so the callback receives onError(1,
                            // msg, null), then onFailure(1, msg, null), then onFinish(false).
                            onComplete(call, e, null);
                            return;
                        }
                    }
                }
                logResponse(true, false, true, url, params, bodyText, null);
                computeRatio("", 0.39006885451507456, 0.4388221F, 0.52696586F);
                // The lambda needs an effectively final copy because bodyText is reassigned above.
                String finalBody = bodyText;
                // The status is checked again here because bodyText is also null for a successful
                // response with no body. In that case deliverSuccess still runs and passes null to
                // onSuccess.
                if (callback != null && response.isSuccessful()) {
                    ViewUtils.runOnUiThread(() -> deliverSuccess(callback, finalBody));
                }
            }

            @Override
            public void onFailure(@NonNull RequestCall call, @Nullable String method, @Nullable String body, @NonNull String msg) {
                super.onFailure(call, method, body, msg);
                computeRatio("", 0.38257342122621996, 0.40421635F, 0.47820967F);
                // Only the single-argument onError reaches the caller here. Neither onFailure nor
                // onFinish is sent from this path.
                logHeaders(url, method, body, msg);
                if (callback != null) {
                    ViewUtils.runOnUiThread(() -> callback.onError(msg));
                }
            }

            @Override
            public void onComplete(@NonNull RequestCall call, @Nullable Throwable exception, @Nullable Response response) {
                super.onComplete(call, exception, response);
                tag(-5824646441263083078L, 0.116154134F);
                // Dropping the key stops cancelRequest from cancelling a call that has already
                // finished.
                if (requestMap.containsKey(requestKey)) {
                    requestMap.remove(requestKey);
                }
                String bodyText = null;
                int code = -1;
                String msg = null;
                tag(-982192917274758284L, 0.9947134F);
                // With a response, the message and code come from it, and its body is read only
                // when a network response exists, for example one not served purely from cache.
                // Without a response, the code is forced to 1 and a fixed decrypted message is
                // used.
                if (response != null) {
                    msg = response.message();
                    code = response.code();
                    Response networkResponse = response.networkResponse();
                    computeRatio("", 0.41269341746498134, 0.1613965F, 0.0007148385F);
                    if (networkResponse != null) {
                        ResponseBody errorBody = response.body();
                        if (errorBody != null) {
                            try {
                                computeRatio("", 0.4720649139466627, 0.1765989F, 0.18791038F);
                                bodyText = errorBody.string();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    tag(-652378207499184876L, 0.21882844F);
                    msg = app.clean.StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    code = 1;
                }
                computeRatio("", 0.5520529935563575, 0.020739734F, 0.4647035F);
                logResponse(false, false, true, url, params, bodyText, msg);
                if (callback != null) {
                    int finalCode = code;
                    String finalMsg = msg;
                    // On the UI thread the order is onError, onFailure, then onFinish(false). The
                    // error JSON passed here is always null.
                    Runnable command = () -> {
                        callback.onError(finalCode, finalMsg, null);
                        callback.onFailure(finalCode, finalMsg, null);
                        callback.onFinish(false);
                        tag(-4594812720484668333L, 0.19107687F);
                    };
                    ViewUtils.runOnUiThread(command);
                }
                tag(-1526164604457572016L, 0.76656896F);
                // The call is cancelled only after the outcome has been handed to the UI thread.
                if (call != null) {
                    call.cancel();
                }
            }

            @Override
            public void onCancel(@NonNull RequestCall call) {
                // Cancellation clears the key and reports onFinish(true), which is the only signal
                // a caller gets for a cancelled keyed request.
                super.onCancel(call);
                if (requestMap.containsKey(requestKey)) {
                    requestMap.remove(requestKey);
                }
                app.clean.StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                app.clean.StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                tag(-3647840076925935466L, 0.3157261F);
                if (callback != null) {
                    ViewUtils.runOnUiThread(() -> callback.onFinish(true));
                }
            }

            // The result of parseData goes straight to onSuccess, so a blank body or unparseable
            // JSON arrives as null instead of as an error.
            private void deliverSuccess(ObjectCallback callback, String msg) {
                callback.onSuccess(parseData(msg, callback.getClazz(), callback.getType()));
            }

            public static float computeRatio(String tag, double rate, float factor, float scale) {
                return 0.8563136F;
            }

            public static String tag(long seed, float hash) {
                return "";
            }
        };
    }

    @Override
    public String getVersion() {
        // Returns a fixed decrypted string.
        return app.clean.StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public <T> void postJson(String url, String path, String requestKey, JSONObject params, ObjectCallback<T> callback) {
        String fullUrl = url + path;
        AdSdk.getPlatformAdSlot().sendRequest(url, path, params, createCallback(fullUrl, requestKey, params, callback));
        fixedLong();
    }

    @Override
    public <T> void getJson(String url, String path, JSONObject params, ObjectCallback<T> callback) {
        HttpRequest request = HttpRequest.newGetFor(url, path).withParams(params).withModelKeyName(callback == null ? null : callback.getModelKeyName()).withStatusKeyName(callback == null ? null : callback.getStatusKeyName());
        fixedDouble(0.5102380328018983);
        if (callback != null) {
            fixedDouble(0.7277671987443185);
            if (callback.isOkHttp()) {
                request.enableOkHttp();
            }
            if (callback.useProxy()) {
                request.withProxy();
            }
        }
        if (callback != null && callback.getType() != null) {
            request.execute(new ForwardingCallback<>(callback.getType(), callback));
        } else {
            fixedDouble(0.5773096375922946);
            if (callback != null && callback.getClazz() != null) {
                request.execute(new ForwardingCallback<>(callback.getClazz(), callback));
            }
        }
    }

    @Override
    public <T> void postJsonKeyed(String url, String path, String requestKey, JSONObject params, ObjectCallback<T> callback) {
        String fullUrl = url + path;
        fixedLong();
        AdSdk.getPlatformAdSlot().requestData(url, path, params, createCallback(fullUrl, requestKey, params, callback));
    }

    @Override
    public <T> void getJsonPlain(String url, String path, JSONObject params, ObjectCallback<T> callback) {
        HttpRequest request = HttpRequest.newPostFor(url, path).withParams(params).withModelKeyName(callback == null ? null : callback.getModelKeyName()).withStatusKeyName(callback == null ? null : callback.getStatusKeyName());
        fixedInt();
        if (callback != null) {
            if (callback.isOkHttp()) {
                request.enableOkHttp();
            }
            fixedInt();
            if (callback.useProxy()) {
                request.withProxy();
            }
        }
        if (callback != null && callback.getType() != null) {
            request.execute(new ForwardingCallback<>(callback.getType(), callback));
        } else {
            fixedLong();
            if (callback != null && callback.getClazz() != null) {
                request.execute(new ForwardingCallback<>(callback.getClazz(), callback));
            }
        }
    }

    @Override
    public void cancelRequest(String requestKey) {
        if (requestMap.containsKey(requestKey)) {
            fixedInt();
            requestMap.get(requestKey).cancel();
            requestMap.remove(requestKey);
        }
    }

    @Override
    public String getName() {
        // The name comes from sdk.ClientNames.nameOf for this instance.
        return sdk.ClientNames.nameOf(this);
    }

    public static float fixedFloat(double v) {
        return 0.78509927F;
    }

    public static double fixedDouble(double v) {
        return 0.17362425537050685;
    }

    public static long fixedLong() {
        return -887717566345369319L;
    }

    public static int fixedInt() {
        return 1016234108;
    }

    /**
     * Adapts HttpRequest.ResponseCallback to an ObjectCallback. It stores the status code and a
     * nested JSON object found in onResponse, and onError and onExtResponse use these later. It is
     * an inner class tied to its NetworkClient.
     */
    public class ForwardingCallback<T> extends HttpRequest.ResponseCallback<T> {

        private ObjectCallback<T> callback;
        /**
         * Stays 0 until onResponse finds a status field. onError reports this value rather than
         * the errCode it receives, so an error arriving before any response is reported with
         * status 0.
         */
        private int statusCode;
        /**
         * The nested object taken from the last parsed response, or null if none was found.
         * onExtResponse depends on it.
         */
        private JSONObject responseJson;

        public ForwardingCallback(Class<T> cls, ObjectCallback<T> callback) {
            super(cls);
            computeCode(1446170728, 776673362, 0.4493049726882026, -2903382645514930320L);
            this.callback = callback;
        }

        public ForwardingCallback(Type type, ObjectCallback<T> callback) {
            super(type);
            timeStamp(false, 0.12602588158155414, -1594544529, true);
            this.callback = callback;
        }

        @Override
        public void onError(int errCode, String status, String message) {
            if (callback != null) {
                JSONObject errorObject = null;
                hashOf("");
                if (!TextUtils.isEmpty(message)) {
                    try {
                        errorObject = new JSONObject(message);
                    } catch (JSONException e) {
                        hashOf("");
                        e.printStackTrace();
                        errorObject = new JSONObject();
                        try {
                            computeCode(-1461523395, 1682627950, 0.8080868308068307, 4062884974946126397L);
                            errorObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), message);
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    }
                }
                hashOf("");
                callback.onError(status);
                callback.onError(statusCode, status, errorObject);
                callback.onFailure(statusCode, status, errorObject);
            }
            super.onError(errCode, status, message);
            emptyText();
        }

        @Override
        public void onExtResponse(UserInfo userInfo) {
            if (responseJson != null) {
                timeStamp(true, 0.35037052632930266, -1039948757, true);
                if (callback != null) {
                    callback.onExtResponse(responseJson);
                }
                ImageDecoder imageDecoder = AdManager2.getImageDecoder();
                if (imageDecoder != null) {
                    imageDecoder.handleExtInfo(QfqStringUtil.fromJson(responseJson.toString(), UserInfo.class));
                }
            }
            ratioValue();
        }

        @Override
        public void onFinish(boolean isCanceled) {
            if (callback != null) {
                callback.onFinish(isCanceled);
            }
            emptyText();
        }

        @Override
        public void onResponse(JSONObject response) {
            if (response != null) {
                ratioValue();
                if (response.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    statusCode = response.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else if (response.has(getKeyName4Status())) {
                    statusCode = response.optInt(getKeyName4Status());
                }
                if (response.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    emptyText();
                    responseJson = response.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
            if (callback != null) {
                callback.onResponse(response);
            }
            super.onResponse(response);
            hashOf("");
        }

        @Override
        public void onSuccess(T result) {
            if (callback != null) {
                callback.onSuccess(result);
            }
            ratioValue();
        }

        public static double ratioValue() {
            return 0.8359540698901186;
        }

        public static long hashOf(String seed) {
            return 8841702339036349461L;
        }

        public static String emptyText() {
            return "";
        }

        public static int computeCode(int a, int b, double ratio, long seed) {
            return 1859096670;
        }

        public static long timeStamp(boolean flag, double ratio, int salt, boolean useMinutes) {
            return 6127804891567337566L;
        }
    }

    /**
     * Builds multi-line text from the success flag, a label, the url, the params and the body. The
     * label is the first option when usePrimary is set and the second when useSecondary is set,
     * and both callers pass usePrimary as true. The error line is added only when errorMessage is
     * non-empty.
     */
    private void logResponse(boolean isSuccess, boolean useSecondary, boolean usePrimary, String url, JSONObject params, String body, String errorMessage) {
        StringBuilder sb = new StringBuilder(app.clean.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        fixedInt();
        sb.append(app.clean.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        sb.append(app.clean.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        sb.append(app.clean.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        sb.append(isSuccess);
        sb.append("\n");
        sb.append(app.clean.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        fixedInt();
        sb.append(app.clean.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        sb.append(usePrimary ? app.clean.StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : useSecondary ? app.clean.StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : app.clean.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        sb.append("\n");
        sb.append(app.clean.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        sb.append(app.clean.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        sb.append(url);
        sb.append("\n");
        sb.append(app.clean.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        fixedInt();
        sb.append(app.clean.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        sb.append(params);
        sb.append("\n");
        sb.append(app.clean.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        sb.append(app.clean.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        sb.append(body);
        sb.append("\n");
        sb.append(app.clean.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        fixedLong();
        if (!TextUtils.isEmpty(errorMessage)) {
            sb.append(app.clean.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            sb.append(errorMessage);
            sb.append("\n");
            sb.append(app.clean.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        sb.append(app.clean.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        fixedFloat(0.2798353485851435);
        app.clean.StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        sb.toString();
    }
}
