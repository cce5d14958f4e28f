/*
 * Listener for configuration results: loaded ids, remote config and A/B config fetches each with a
 * success flag, A/B vid changes, and a remote bundle of several advertising and device
 * identifiers.
 */
package app.config2;

import org.json.JSONObject;

/**
 * 配置回调接口
 */
public interface ConfigCallback {
    void onIdLoaded(String userId, String deviceId, String tempId);
    void onRemoteConfigGet(boolean success, JSONObject config);
    void onAbVidsChange(String afId, String abVids);
    void onRemoteAbConfigGet(boolean b, JSONObject abConfigMap);

    void onRemoteIdGet(boolean isRemoved, String aesCadId, String advertisingId, String gpsAdId, String deviceJsid, String md5Cad, String deviceJsid1);
}
