/*
 * Declares the upload and fetch operations of the upload client. Most take a ResponseCallback that
 * hears the server's answer. The batch and event-channel senders (sendEvent, sendBatch) take an
 * EventRecord instead. The log, event, crash, device-info and counter uploads take no callback and
 * return nothing, so their callers are never told the outcome.
 */
package api;

import net.security.device.api.SecurityToken;

import org.json.JSONObject;

import ads.config.DeviceEnvInfo;
import app.auth.AuthInfo;
import app.event.json.ActionEvent;
import app.event.json.DeviceInfo;
import app.event.json.SensorEvent2;
import sse.EventRecord;
import trackerhub.ResponseCallback;

/** The telemetry/config upload calls of app.upload.UploadClient (logs, device info, config, token, crash, event streams). */
public interface Uploader {
    void uploadLog(String eventName, String logContent, JSONObject logData);

    void updateConfig(String url, String body, ResponseCallback callback);

    void postDeviceInfo(JSONObject payload, ResponseCallback callback);

    void postData(String endpoint, String jsonData, ResponseCallback callback);

    void postJson(JSONObject payload, ResponseCallback callback);

    void sendEvent(String eventChannel, JSONObject events, EventRecord fallbackEvent);

    void postConfig(JSONObject payload, ResponseCallback callback);

    void uploadToken(SecurityToken bundle, ResponseCallback callback);

    void request(String url, JSONObject params, ResponseCallback callback);

    /**
     * Unlike most members, readValue returns its String directly rather than through a callback.
     */
    String readValue(String url, String schemeParams);

    void fetchServerTime(ResponseCallback callback);

    void fetchConfig(ResponseCallback callback);

    void fetchAppInfo(ResponseCallback callback);

    void postStats(JSONObject stats, ResponseCallback callback);

    void reportUser(String token, ResponseCallback callback);

    void postAction(String key, ResponseCallback callback);

    void logEvent(String eventName, JSONObject logData);

    void postBean(DeviceInfo dataModel, ResponseCallback callback);

    void sendBatch(String endpoint, JSONObject data, EventRecord fallbackEvent);

    void postModel(DeviceEnvInfo data, ResponseCallback callback);

    void uploadEvent(SensorEvent2 dataModel);

    void fetchUserInfo(ResponseCallback callback);

    void uploadCrash(ActionEvent dataModel);

    /**
     * loadSettings likewise returns its result directly, as an AuthInfo, and takes no URL or
     * callback.
     */
    AuthInfo loadSettings();

    void uploadDeviceInfo();

    /**
     * readString returns its String directly as well, built from a prefix and a JSON object of
     * extra values.
     */
    String readString(String startWith, JSONObject misc);

    void postObject(JSONObject payload, ResponseCallback callback);

    void logCounter(String source, int join);
}
