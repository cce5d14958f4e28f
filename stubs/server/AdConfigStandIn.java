// Stand-in for the ad server's configuration service (the maker's backend, not served), reached through
// StandInServer. At start-up the ad SDK (AdSdkManager.uploadDeviceInfo -> TrackerHub.AdTracker.requestConfig)
// posts its device report (app.event.json.DeviceInfo) to the ad server's base address: the config path is a
// hidden string. The answer is an AdConfigs reply computed from the report: status 0, the device's
// registration time (when this server first heard its id), and the positions and platforms the report asks
// for. It asks for none: every field of the report goes under one hidden (empty) name, so only its last
// value, the SDK's device id, is left in the body.
package server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public class AdConfigStandIn {
    /** The SDK's device id as DeviceUtils2 makes it: 8 random hex digits (after a date stamp, empty here) or 16 of a hash. */
    private static final Pattern DEVICE_ID = Pattern.compile("[0-9a-f]{8}|[0-9a-f]{16}");

    /** Registration time of each device id this server has heard, as the backend keeps it. */
    private final Map<String, Long> registered = new ConcurrentHashMap<>();

    /** The AdConfigs reply to a device report posted to the base address; null for any other request. */
    public String answer(String method, String path, String body) {
        if (!"POST".equals(method) || !"/".equals(path) || !body.startsWith("{")) {
            return null;
        }
        try {
            JSONObject report = new JSONObject(body);
            String deviceId = null;
            for (Iterator<String> it = report.keys(); it.hasNext() && deviceId == null; ) {
                String value = report.optString(it.next());
                if (DEVICE_ID.matcher(value).matches()) {
                    deviceId = value;
                }
            }
            if (deviceId == null) {
                return null;
            }
            JSONObject model = new JSONObject();
            model.put("register_time", registered.computeIfAbsent(deviceId, id -> System.currentTimeMillis()));
            model.put("position", new JSONArray());
            model.put("platform", new JSONArray());
            return new JSONObject().put("status", 0).put("msg", "").put("model", model).toString();
        } catch (Exception e) {
            return null;
        }
    }
}
