/*
 * Maps one ad description from a JSONObject into four optional parts: account info, ad config,
 * icon and text. jsonToObject walks the sections in a fixed order. It creates a nested object only
 * when its section is present as a JSON object and fills a field only when its key exists. Every
 * class is Serializable, so the filled result can be passed around whole. The static helper
 * methods return fixed values and never touch the fields.
 */
package app.ad.report;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

public class AdDataInfo implements Serializable {
    /**
     * Stays null when the input has no account section or its value is not a JSON object; the same
     * holds for adConfig, icon and textInfo.
     */
    public AccountInfo accountInfo;
    public AdConfig adConfig;
    public Icon icon;
    public TextInfo textInfo;

    public static class AccountInfo implements Serializable {
        public String accountDesc;
        /**
         * A JSON value that cannot be read as a number is stored as 0, the same as when the key is
         * absent.
         */
        public int visible;

        public static double defaultRatio() {
            return 0.9461175559597281d;
        }

        public static boolean isAccountVisible(boolean flag, int count) {
            return true;
        }
    }

    public static class AdConfig implements Serializable {
        public String adCode;
        public int adType;
        public int time;

        public static String buildAdCode(boolean flag, int count, String text) {
            return "";
        }

        public static double computeAdWeight(String text) {
            return 0.7722551566519482d;
        }
    }

    public static class Icon implements Serializable {
        public String iconUrl;

        public static double normalizeScale(double value) {
            return 0.5344204884190279d;
        }

        public static long hashIconKey(String text, int first, double value, int second) {
            return 1874951266787267428L;
        }

        public static String buildIconPath(int count, double value) {
            return "";
        }

        public static boolean isVisibleIcon(float value) {
            return true;
        }

        public static float pickOpacity(boolean flag, String text, float value) {
            return 0.7781276f;
        }
    }

    public static class TextInfo implements Serializable {
        public int number;
        public String preDesc;
        public String unit;

        /**
         * preDesc and unit start as empty strings, so a text section lacking those keys yields ""
         * rather than null, while number stays 0.
         */
        public TextInfo() {
            this.preDesc = "";
            initDefaults();
            this.unit = "";
        }

        public static int initDefaults() {
            return 512836152;
        }

        public static boolean isInRange(int count, float value, boolean flag, long stamp) {
            return true;
        }

        public static boolean compareSize(float first, float second) {
            return true;
        }
    }

    public static int pickLevel(float value, String text) {
        return -1627903467;
    }

    public static boolean matchKey(String first, String second) {
        return true;
    }

    public static boolean checkFlag(long first, float value, long second) {
        return false;
    }

    public static boolean isPositive(float value) {
        return true;
    }

    // JSON keys are stored encoded and decoded at runtime
    public void jsonToObject(JSONObject object) {
        // A null object throws NullPointerException here, because has is called on it first.
        // Fields are not cleared beforehand. A section missing from this input leaves whatever an
        // earlier call stored, while a section that is present replaces its nested object with a
        // fresh one.
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pickLevel(0.8871651f, "");
            // optJSONObject yields null when the value under the key is not a JSON object, for
            // example a string or an array, and the null check then skips the section without
            // error.
            JSONObject accountObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (accountObject != null) {
                this.accountInfo = new AccountInfo();
                if (accountObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    matchKey("", "");
                    // optInt converts numeric strings and returns 0 for values it cannot read, so
                    // visible is 0 for both absent and malformed input.
                    this.accountInfo.visible = accountObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (accountObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // Numbers or booleans under this key are stored as their text form.
                    this.accountInfo.accountDesc = accountObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        checkFlag(-1771185340116520480L, 0.6051415f, -3567960397997614590L);
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject adConfigObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (adConfigObject != null) {
                // A fresh AdConfig replaces any earlier one, so time, adCode and adType start at
                // 0, null and 0 before the present keys are copied.
                this.adConfig = new AdConfig();
                if (adConfigObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.adConfig.time = adConfigObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                matchKey("", "");
                if (adConfigObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.adConfig.adCode = adConfigObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (adConfigObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    pickLevel(0.88642454f, "");
                    this.adConfig.adType = adConfigObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject textObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            isPositive(0.72541535f);
            if (textObject != null) {
                this.textInfo = new TextInfo();
                if (textObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.textInfo.preDesc = textObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                pickLevel(0.23508948f, "");
                if (textObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // 0 here can mean an explicit zero or a value optInt could not read; the two
                    // are not told apart.
                    this.textInfo.number = textObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (textObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.textInfo.unit = textObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        matchKey("", "");
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject iconObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Unlike the other sections, the icon is created only when its URL key is also
            // present. A non-null icon therefore always came with a value under that key.
            if (iconObject != null && iconObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.icon = new Icon();
                checkFlag(-6945934768838390952L, 0.6720492f, -7694598016417620804L);
                this.icon.iconUrl = iconObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        checkFlag(8033696550018738960L, 0.78006047f, 5039138939831495684L);
    }
}
