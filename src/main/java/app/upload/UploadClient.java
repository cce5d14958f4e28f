/*
 * Implements Uploader by turning each call into an HTTP request on one HttpApi, an OkHttpService
 * created in the constructor and kept for the client's lifetime. Many methods build a URL by
 * joining an AppInfo2 path (base, log, action, server-time or device-info) with a decoded suffix.
 * They serialize a JSONObject or data model into the body and pass it to postAsync or getAsync
 * with the caller's ResponseCallback. Others pass caller URLs straight through, open event streams
 * tied to an EventRecord, or block on postSync/getSync. In most body-building methods a failure
 * while adding fields is caught and the request is still sent with the fields added so far;
 * postAction instead reports an error to its callback.
 */
package app.upload;

import android.text.TextUtils;

import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.SensorsTracker;
import app.ads.AdSdkFacade;

import sse.EventRecord;

import app2.AdSdkManager;

import app.auth.AuthInfo;
import app.device2.DeviceUtils2;
import app.device2.JsonUtils;
import app.device2.AppInfo2;

import api.HttpApi;
import api.Uploader;
import trackerhub.ResponseCallback;

import codec.StringDecoder;

import app.event.json.ActionEvent;
import app.event.json.SensorEvent2;
import app.event.json.DeviceInfo;
import ads.config.DeviceEnvInfo;

public class UploadClient implements Uploader {

    /**
     * Final, so every request made by one client goes through this same HttpApi instance.
     */
    private final HttpApi httpApi;

    public UploadClient() {
        httpApi = new OkHttpService();
        getBuildId();
    }

    /**
     * Shared prefix: the AppInfo2 base path followed by a decoded segment. Many endpoints below
     * append their own suffix to it, so changing it moves all of them at once.
     */
    private String getPathPrefix() {
        return AppInfo2.getBasePath() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void uploadLog(String eventName, String logContent, JSONObject logData) {
        // Returns without sending anything whenever isPrivacyAllowed() reports true; nothing is
        // kept for a later attempt.
        if (AdSdkManager.getInstance().isPrivacyAllowed()) return;
        // The URL is the log path, then eventName, a decoded separator, logContent, another
        // separator, the app id and a decoded tail. The values are inserted as given, with no
        // encoding done by this method.
        String url = AppInfo2.getLogPath() + eventName + StringDecoder.decode(new byte[]{}, new byte[]{}) + logContent
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSdkManager.getInstance().getAppId()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        // A null callback means the result is not reported to anyone. logData must be non-null,
        // since toString() is called on it.
        httpApi.postAsync(url, logData.toString(), null);
    }

    @Override
    public void updateConfig(String url, String body, ResponseCallback callback) {
        // The caller's url and body are sent as a PUT without changes.
        httpApi.putAsync(url, body, callback);
        getBuildId();
    }

    @Override
    public void postDeviceInfo(JSONObject payload, ResponseCallback callback) {
        // A null payload becomes an empty object, so the identifiers below can still be added and
        // sent.
        if (payload == null) {
            getBuildId();
            payload = new JSONObject();
        }
        try {
            // Both identifiers come from DeviceUtils2 using the SDK Context. Each is added only
            // when it is not null or empty, so the body may carry zero, one or both.
            final String baseId = DeviceUtils2.getSettingsValue(AdSdkManager.getInstance().getContext());
            final String extraId = DeviceUtils2.getDeviceId(AdSdkManager.getInstance().getContext());
            isDisabled();
            if (!DeviceUtils2.isNullOrEmpty(baseId)) {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), baseId);
            }
            if (!DeviceUtils2.isNullOrEmpty(extraId)) {
                getBuildId();
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extraId);
            }
            getBuildId();
        } catch (JSONException e) {
            // Printing the trace is the only handling; the POST below still runs with whatever
            // fields were added.
            e.printStackTrace();
        }
        final String fullUrl = getPathPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{});
        httpApi.postAsync(fullUrl, payload.toString(), callback);
    }

    @Override
    public void postData(String endpoint, String jsonData, ResponseCallback callback) {
        httpApi.postAsync(endpoint, jsonData, callback);
        getBuildId();
    }

    @Override
    public void postJson(JSONObject payload, ResponseCallback callback) {
        final String fullUrl = getPathPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{});
        httpApi.postAsync(fullUrl, payload.toString(), callback);
    }

    @Override
    public void sendEvent(String eventChannel, JSONObject events, EventRecord fallbackEvent) {
        // The events and fallbackEvent are handed to HttpApi's POST event stream unchanged;
        // nothing is returned to the caller.
        httpApi.openPostEventStream(eventChannel, events, fallbackEvent);
        isDisabled();
    }

    @Override
    public void postConfig(JSONObject payload, ResponseCallback callback) {
        final String fullUrl = getPathPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{});
        // Sends a GET, not a POST: the payload goes to getAsync as its parameters object.
        httpApi.getAsync(fullUrl, payload, callback);
        flush();
    }

    @Override
    public void uploadToken(SecurityToken bundle, ResponseCallback callback) {
        final JSONObject payload = new JSONObject();
        try {
            isDisabled();
            // A null bundle leaves the body as an empty object. Any exception is swallowed, so the
            // request below is sent in every case.
            if (bundle != null) {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bundle.token);
            }
            getBuildId();
        } catch (Exception ignored) {
        }
        final String fullUrl = getPathPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{});
        httpApi.postAsync(fullUrl, payload.toString(), callback);
    }

    @Override
    public void request(String url, JSONObject params, ResponseCallback callback) {
        httpApi.getAsync(url, params, callback);
        getBuildId();
    }

    @Override
    public String readValue(String url, String schemeParams) {
        // Synchronous counterpart of postData: returns whatever postSync gives back for
        // schemeParams as the body.
        return httpApi.postSync(url, schemeParams);
    }

    @Override
    public void fetchServerTime(ResponseCallback callback) {
        final String fullPath = AppInfo2.getServerTimePath() + StringDecoder.decode(new byte[]{}, new byte[]{});
        httpApi.getAsync(fullPath, null, callback);
        getBuildId();
    }

    @Override
    public void fetchConfig(ResponseCallback callback) {
        final String endpoint = getPathPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{});
        httpApi.getAsync(endpoint, null, callback);
        getBuildId();
    }

    @Override
    public void fetchAppInfo(ResponseCallback callback) {
        final String endpoint = AppInfo2.getBasePath() + StringDecoder.decode(new byte[]{}, new byte[]{});
        httpApi.getAsync(endpoint, null, callback);
        flush();
    }

    @Override
    public void postStats(JSONObject stats, ResponseCallback callback) {
        final String url = getPathPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{});
        // Like postConfig, this is a GET with stats passed as the parameters object.
        httpApi.getAsync(url, stats, callback);
        flush();
    }

    @Override
    public void reportUser(String token, ResponseCallback callback) {
        final JSONObject jsonData = new JSONObject();
        try {
            flush();
            // Two fields: the tracker extension value from AdSdkManager and the given token. Any
            // Throwable is ignored, so a partial object is still posted.
            jsonData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getTrackerExt());
            jsonData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
        } catch (Throwable error) {
        }
        flush();
        final String urlPath = getPathPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{});
        httpApi.postAsync(urlPath, jsonData.toString(), callback);
    }

    @Override
    public void postAction(String key, ResponseCallback callback) {
        // Without a callback there is nowhere to report a result, so no request is made.
        if (callback == null) {
            isDisabled();
            return;
        }
        // A null or empty key is reported as error -1 through the callback instead of sending.
        // Example: postAction("", cb) calls cb.onError(-1, ...) once and returns.
        if (TextUtils.isEmpty(key)) {
            final String errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
            callback.onError(-1, errorMessage, null);
            isDisabled();
            return;
        }
        JSONObject params = new JSONObject();
        try {
            isDisabled();
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
        } catch (Throwable error) {
            // A failure while building params also reports -1 and sends nothing, unlike the other
            // methods here that post anyway.
            callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            return;
        }
        final String url = AppInfo2.getActionPath() + StringDecoder.decode(new byte[]{}, new byte[]{});
        httpApi.postAsync(url, params.toString(), callback);
        flush();
    }

    @Override
    public void logEvent(String eventName, JSONObject logData) {
        // Goes through uploadLog with a fixed decoded category as the event name and eventName as
        // the log content, so the same privacy check and URL layout apply.
        final String category = StringDecoder.decode(new byte[]{}, new byte[]{});
        uploadLog(category, eventName, logData);
        flush();
    }

    @Override
    public void postBean(DeviceInfo dataModel, ResponseCallback callback) {
        final String url = getPathPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{});
        // dataModel must be non-null; its toJsonObj() result is the whole body.
        httpApi.postAsync(url, dataModel.toJsonObj().toString(), callback);
        flush();
    }

    @Override
    public void sendBatch(String endpoint, JSONObject data, EventRecord fallbackEvent) {
        // Same as sendEvent, but opens a GET event stream with data as its parameters.
        httpApi.openGetEventStream(endpoint, data, fallbackEvent);
        flush();
    }

    @Override
    public void postModel(DeviceEnvInfo data, ResponseCallback callback) {
        final JSONObject params = new JSONObject();
        try {
            getBuildId();
            // The model is serialized by JsonUtils.toJson and stored under a single key, so the
            // body nests it inside one field.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.toJson(data));
        } catch (Exception ignored) {
        }
        final String url = getPathPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{});
        httpApi.postAsync(url, params.toString(), callback);
        isDisabled();
    }

    @Override
    public void uploadEvent(SensorEvent2 dataModel) {
        final String url = AppInfo2.getBasePath() + StringDecoder.decode(new byte[]{}, new byte[]{});
        // Sent without a callback, so the outcome is not reported; dataModel must be non-null.
        httpApi.postAsync(url, dataModel.toJsonObj().toString(), null);
        isDisabled();
    }

    @Override
    public void fetchUserInfo(ResponseCallback callback) {
        final String endpoint = AppInfo2.getBasePath() + StringDecoder.decode(new byte[]{}, new byte[]{});
        httpApi.getAsync(endpoint, null, callback);
        flush();
    }

    @Override
    public void uploadCrash(ActionEvent dataModel) {
        final String url = getPathPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{});
        httpApi.postAsync(url, dataModel.toJsonObj().toString(), null);
        isDisabled();
    }

    @Override
    public AuthInfo loadSettings() {
        final String endpoint = AppInfo2.getActionPath() + StringDecoder.decode(new byte[]{}, new byte[]{});
        // Posts with a null body and waits for the response string.
        String response = httpApi.postSync(endpoint, null);
        AuthInfo result = null;
        try {
            flush();
            // Any Throwable from parsing is swallowed and null is returned, so callers must handle
            // a null AuthInfo.
            result = JsonUtils.fromJson(response, AuthInfo.class);
        } catch (Throwable error) {
        }
        return result;
    }

    @Override
    public void uploadDeviceInfo() {
        // Same gate as uploadLog: nothing is sent when isPrivacyAllowed() reports true.
        if (AdSdkManager.getInstance().isPrivacyAllowed()) {
            isDisabled();
            return;
        }
        final JSONObject json = new JSONObject();
        try {
            // Four fields are added: a fixed decoded value, the number 30, the SensorsTracker
            // preset properties and the register days from AdSdkFacade. If one put throws, later
            // fields are skipped but the partial object is still posted.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 30);
            isDisabled();
            JSONObject jsonObject = SensorsTracker.getPresetProperties2();
            // Stored as a string, not a nested object, so the server receives the properties as
            // escaped JSON text.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.toString());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkFacade.getRegisterDays());
        } catch (Exception e) {
        }
        flush();
        final String url = AppInfo2.getDeviceInfoPath() + StringDecoder.decode(new byte[]{}, new byte[]{});
        httpApi.postAsync(url, json.toString(), null);
    }

    @Override
    public String readString(String startWith, JSONObject misc) {
        // Synchronous GET that returns whatever getSync gives back for startWith and misc.
        return httpApi.getSync(startWith, misc);
    }

    @Override
    public void postObject(JSONObject payload, ResponseCallback callback) {
        final String url = getPathPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{});
        httpApi.postAsync(url, payload.toString(), callback);
    }

    @Override
    public void logCounter(String source, int join) {
        // The body holds source, the join count and the tracker extension value. It is posted with
        // no callback, and a failure while building still sends the fields added before it.
        JSONObject data = new JSONObject();
        try {
            flush();
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), join);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getTrackerExt());
            isDisabled();
        } catch (Throwable error) {
        }
        final String endpoint = getPathPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{});
        httpApi.postAsync(endpoint, data.toString(), null);
    }

    public static boolean isDisabled() {
        return false;
    }

    public static long getBuildId() {
        return 5926421762934609826L;
    }

    public static void flush() {
    }
}
