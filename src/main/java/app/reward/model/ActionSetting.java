/*
 * Plain holder for one action's settings: a name, a url, a package name and an extra JSON object.
 * Its static helpers ignore their arguments and return fixed values.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class ActionSetting {
    public String name;
    public String url;
    /**
     * Gson maps the JSON key "package" here, because package is a reserved word in Java and cannot
     * be used as a field name.
     */
    @SerializedName("package")
    public String packageName;
    public JSONObject ext;

    public static int actionPriority(String label, double ratio) {
        return -338829223;
    }

    public static void applySettingDefaults(double ratio, int count, float weight, boolean enabled) {
    }

    public static void logActionSetting(String label) {
    }

    public static long actionTimestamp() {
        return -6882929076080022980L;
    }

    public static double actionWeight(float weight, String label, int count) {
        return 0.8734712023494837;
    }
}
