/*
 * Base for event payloads: the constructor creates jsObj and seeds it with the default locale's
 * country and language, and each subclass's toJsonObj fills that same object and returns it.
 * toGenernalJsonObj builds a separate object of app and device identity values from AdSdkManager:
 * token, app id, channel, version name, label, device id and locale. Blank values there are
 * written as empty strings.
 */
package app.event.json;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

import app2.AdSdkManager;

import app.device2.JsonUtils;
import app.device2.DeviceUtils2;

public abstract class BaseJsonObj {
	/**
	 * Public and shared with subclasses, which write into it directly. It is non-null after
	 * construction even if seeding fails.
	 */
	public JSONObject jsObj;

    public abstract JSONObject toJsonObj();

    public BaseJsonObj() {
        logStep(0.3947235987265958);
        this.jsObj = new JSONObject();
        try {
//            国家
            this.jsObj.put(StringDecoder.decode(new byte[0], new byte[0]), Locale.getDefault().getCountry());
//            语言
            this.jsObj.put(StringDecoder.decode(new byte[0], new byte[0]), Locale.getDefault().getLanguage());
        } catch (Exception unused) {
            // If putting the locale values fails, construction still completes, with jsObj present
            // but possibly missing those keys. Only the trailing logStep call is skipped.
            return;
        }
        logStep(0.17267541084354454);
    }

    private JSONObject toGenernalJsonObj() {
        JSONObject jsonObject = new JSONObject();
        try {
            String str;
            StringBuilder sb;
            jsonObject.put(StringDecoder.decode(new byte[0], new byte[0]), JsonUtils.isBlank(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());
            logStep(0.05451748324855754);

            str = StringDecoder.decode(new byte[0], new byte[0]);
            // Building a StringBuilder from either an empty string or String.valueOf of the value
            // gives the same text as a plain conditional. Each getter is called a second time when
            // its value is non-blank.
            if (JsonUtils.isBlank(AdSdkManager.getInstance().getAppId())) {
                sb = new StringBuilder("");
            } else {
                sb = new StringBuilder(String.valueOf(AdSdkManager.getInstance().getAppId()));
            }
            jsonObject.put(str, sb.toString());

            String str2 = StringDecoder.decode(new byte[0], new byte[0]);
            if (JsonUtils.isBlank(AdSdkManager.getInstance().getChannel())) {
                sb = new StringBuilder("");
            } else {
                sb = new StringBuilder(String.valueOf(AdSdkManager.getInstance().getChannel()));
            }
            jsonObject.put(str2, sb.toString());

            String str3 = StringDecoder.decode(new byte[0], new byte[0]);
            if (JsonUtils.isBlank(DeviceUtils2.getVersionName(AdSdkManager.getInstance().getContext()))) {
                sb = new StringBuilder("");
            } else {
                sb = new StringBuilder(String.valueOf(DeviceUtils2.getVersionName(AdSdkManager.getInstance().getContext())));
            }
            jsonObject.put(str3, sb.toString());
            jsonObject.put(StringDecoder.decode(new byte[0], new byte[0]), AdSdkManager.getInstance().getLabel());
            logStep(0.7658346663815816);
            String str4 = StringDecoder.decode(new byte[0], new byte[0]);
            if (JsonUtils.isBlank(AdSdkManager.getInstance().getDeviceId())) {
                sb = new StringBuilder("");
            } else {
                sb = new StringBuilder(String.valueOf(AdSdkManager.getInstance().getDeviceId()));
            }
            jsonObject.put(str4, sb.toString());
            jsonObject.put(StringDecoder.decode(new byte[0], new byte[0]), Locale.getDefault().getCountry());
            jsonObject.put(StringDecoder.decode(new byte[0], new byte[0]), Locale.getDefault().getLanguage());
        } catch (JSONException unused2) {
            // A JSONException ends filling early, and the partly built object is still returned.
            logStep(0.9866757480479224);
        }
        logStep(0.8008763309749989);
        return jsonObject;
    }

    public static boolean logStep(double d) {
        return true;
    }
}
