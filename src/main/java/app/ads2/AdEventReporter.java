/*
 * Turns an ad type number into a name through DeviceUtils2, under three method names that return
 * the same result, and sends an "ad_show" analytics event with that name, the platform and the
 * eCPM.
 */
package app.ads2;

import org.json.JSONObject;

import app.ads.SensorsTracker;
import app.device2.DeviceUtils2;

/** Names an ad type for the mediation extras and reports ad shows to analytics. */
public class AdEventReporter {
    public static String mapType(int adType) {
        return DeviceUtils2.mapTypeToName(adType);
    }

    public static String toExtraType(int adType) {
        return mapType(adType);
    }

    public static String extraFor(int adType) {
        return mapType(adType);
    }

    public static void reportShow(int adType, String platform, String ecpm) {
        // Failures while building or sending the event are caught and dropped, so reporting cannot
        // break the ad flow that calls it.
        try {
            JSONObject json = new JSONObject();
            json.put("ad_type", mapType(adType));
            json.put("platform", platform);
            json.put("ecpm", ecpm);
            SensorsTracker.trackEvent2("ad_show", json);
        } catch (Exception e) {
        }
    }

    public static void report(int adType, String platform, String ecpm) {
        reportShow(adType, platform, ecpm);
    }
}
