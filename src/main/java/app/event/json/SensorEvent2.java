/*
 * Wraps a named analytics event. toJsonObj builds a preset-properties object from SensorsTracker
 * and adds SDK flags, label, version code and session id. It then merges in caller-set sensorData
 * without overriding those keys, and stores the result as a string next to eventName in the
 * inherited jsObj. setEventName and setSensorData must be called before toJsonObj for their values
 * to appear.
 */
package app.event.json;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.SensorsTracker;

import codec.StringDecoder;

import app2.AdSdkManager;

import app.device2.JsonUtils;

/**
 * 统计事件
 */
public class SensorEvent2 extends BaseJsonObj {
    private String eventName;
    private JSONObject sensorData;

    // 只补充jsonObject中尚不存在的键
    private JSONObject writeToJson(JSONObject jsonObject, JSONObject jsonObject2) {
        // A null sensorData merges nothing. Example: if obj holds a session id key and sensorData
        // holds that key plus one more, only the extra key is copied, so preset values win on
        // conflict.
        if (jsonObject2 != null) {
            try {
                nextId();
                Iterator<String> keys = jsonObject2.keys();
                while (keys.hasNext()) {
                    nextId();
                    String next = keys.next();
                    Object opt = jsonObject2.opt(next);
                    if (!jsonObject.has(next)) {
                        jsonObject.put(next, opt);
                    }
                }
            } catch (JSONException e) {
                // A JSONException stops the merge partway and keeps the keys copied so far.
                recordTiming(1091973202, 0.0038836598F);
                e.printStackTrace();
            }
        }
        computeScore(true, false);
        return jsonObject;
    }

	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

    public void setSensorData(JSONObject sensorData) {
        this.sensorData=sensorData;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            JSONObject obj = SensorsTracker.getPresetProperties2();
            nextId();
            obj.put(StringDecoder.decode(new byte[0], new byte[0]), AdSdkManager.getInstance().isSkipInstallCollect());
            obj.put(StringDecoder.decode(new byte[0], new byte[0]), AdSdkManager.getInstance().getLabel());
            obj.put(StringDecoder.decode(new byte[0], new byte[0]), AdSdkManager.getInstance().getVersionCode());
            String sessionId = AdSdkManager.getInstance().session.getSessionId();
            obj.put(StringDecoder.decode(new byte[0], new byte[0]), JsonUtils.isBlank(sessionId) ? "" : sessionId);
            recordTiming(1549738142,0.13242531f);
            writeToJson(obj, this.sensorData);
            this.jsObj.put(StringDecoder.decode(new byte[0], new byte[0]), obj.toString());
            // Under org.json, putting a null eventName removes the key instead of storing null.
            this.jsObj.put(StringDecoder.decode(new byte[0], new byte[0]), this.eventName);
        } catch (Throwable th) {
            // Errors are printed, and jsObj is returned with whatever entries it already had,
            // including any locale values from the constructor.
            th.printStackTrace();
            return this.jsObj;
        }
        nextId();
        return this.jsObj;
    }

    public static int nextId() {
        return -1700449916;
    }

    public static double computeScore(boolean service, boolean is_clone) {
        return 0.9570652557856866;
    }

    public static long recordTiming(int appId, float f) {
        return -7026613023050805774L;
    }

}
