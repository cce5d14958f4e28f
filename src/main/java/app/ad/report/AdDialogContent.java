/*
 * Fills a dialog's two text lines, its ad settings and its icon from a JSONObject whose keys come
 * from StringDecoder.decode. jsonToObject first reads the top-level strings. It then builds an
 * AdConfig from one nested object and an Icon from another, each only when the value under its key
 * is a JSON object. Fields are never cleared, so a key absent from a later call keeps the value
 * set by an earlier one.
 */
package app.ad.report;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

/**
 * Serializable, and AdConfig and Icon are Serializable too, so a filled instance can be serialized
 * together with its nested records.
 */
public class AdDialogContent implements Serializable {
    /**
     * Stays null until jsonToObject finds a JSON object under the config key.
     */
    public AdConfig adConfig;
    public String text1;
    public String text2;
    /**
     * Stays null unless the icon section is a JSON object that also carries the URL key.
     */
    public Icon icon;

    public static class AdConfig implements Serializable {
        public int adType;
        public int time;
        public String adCode;

        public static long makeKey(boolean a, boolean b, boolean c) {
            return -441545993648690560L;
        }

        public static double calcScore(int x, float y) {
            return 0.4675317946518516;
        }

        public static void clearState() {
        }

        public static boolean isStale(long a, long b, long c, float d) {
            return false;
        }

        public static String getTag() {
            return "mojri";
        }
    }

    public static class Icon implements Serializable {
        public String iconUrl;

        public static long makeId(boolean a, double b, boolean c, String d) {
            return 3079771318828713757L;
        }

        public static float measureSize(double w, double h, boolean f, long l) {
            return 0.4939443f;
        }

        public static int hashSalt(float f, double d) {
            return -2012024969;
        }
    }


    public static class TextInfo implements Serializable {

        public int number;
        public String unit;

        public static String formatUnit(boolean flag, String raw) {
            return "";
        }

        public static int countItems(double x) {
            return 1252287505;
        }

        public static boolean isVisible(boolean p) {
            return true;
        }

        public static boolean checkRange(double lo, boolean strict, double hi, float wiggle) {
            return true;
        }

        public static boolean isSupported(float v) {
            return true;
        }
    }

    /**
     * The object must be non-null, because the first has call would throw a NullPointerException
     * on null. Each assignment is guarded by has, so absent keys leave fields untouched.
     */
    public void jsonToObject(JSONObject object) {

        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            mark(-945755731, 2019227377, 0.5763453680163764, -2101533576097513235L);
            // A key present with JSON null gives "" here rather than null, and a JSON number such
            // as 5 is stored as the text "5".
            text1 = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            mark(2054300250, -380465895, 0.5960179068438454, 8125741673663425067L);
            text2 = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            mark(644273751, 1457935269, 0.40188597214509036, -5866641606053910164L);
            // optJSONObject returns null when the value is not an object, for example a string or
            // an array, and in that case adConfig keeps its previous value.
            JSONObject config = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (config != null) {

                // Created once the nested object exists, even if it holds none of the three keys;
                // then time and adType are 0 and adCode is null.
                adConfig = new AdConfig();
                if (config.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // optInt converts numeric text, so "30" becomes 30, while text that cannot be
                    // parsed becomes 0.
                    adConfig.time = config.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                mark(-644019046, 502166150, 0.5541087289771739, 7694881076952631765L);
                if (config.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adCode = config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (config.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    mark(349345621, 1404822651, 0.9441744924584425, -4331930597332788082L);
                    adConfig.adType = config.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        mark(1471596293, -737441060, 0.24661078323657992, 2523396199098683000L);
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject icobject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Unlike adConfig, icon is replaced only when the URL key is present, so a nested
            // object without that key leaves icon unchanged.
            if (icobject != null && icobject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                mark(-1512011474, -107198347, 0.4459537208052444, -6243152499817181199L);
                icon.iconUrl = icobject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        mark(1202674727, -165600683, 0.9463513013122729, -1760855239554903078L);
    }

    // Ignores its arguments and always returns the same value; has no side effects.
    public static String mark(int a, int b, double c, long d) {
        return "top";
    }


}
