/*
 * Parses a popup ad description from a JSONObject: a title, three text lines, an ad code, and
 * optional top and close button settings. jsonToObject reads the flat string fields first. It then
 * builds TopButtonInfo and CloseButton only when their sections are JSON objects, copying each key
 * that is present. markParseStep and the nested static helpers return fixed values or do nothing,
 * so they affect no field. fromUrl is not filled by jsonToObject; callers assign it directly.
 */
package app.ad.report;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

public class AdPopupInfo implements Serializable {
    public String adCode;
    public CloseButton closeButton;
    public String fromUrl;
    public String text1;
    public String text2;
    public String text3;
    public String title;
    public TopButtonInfo topButtonInfo;

    public static class CloseButton implements Serializable {
        public String data;
        public int time;
        /**
         * Read with optInt, so 0 covers a missing key, a malformed value and an explicit zero
         * alike.
         */
        public int visible;

        public static void markStamp(long stamp) {}

        public static void markText(String text) {}

        public static String formatStamp(long stamp, double value) {
            return "";
        }

        public static String formatPair(float first, float second) {
            return "";
        }

        public static float pickAlpha(float value) {
            return 0.9435687F;
        }
    }

    public static class TopButtonInfo implements Serializable {
        /**
         * able and isVideo are int flags read with optInt; a value that is not numeric becomes 0.
         */
        public int able;
        public String data;
        public int isVideo;
        public String text;

        public static int computeIndex(String first, long firstStamp, String second, long secondStamp) {
            return -1120719938;
        }

        public static void markScale(float value) {}

        public static String defaultLabel() {
            return "";
        }

        public static boolean isEnabled(long stamp, boolean flag, double value) {
            return false;
        }
    }

    // JSON keys are stored encoded and decoded at runtime
    public void jsonToObject(JSONObject object) {
        // A null object throws NullPointerException at this first has call. Nothing is reset
        // first, so fields whose keys are absent keep the values from an earlier call on the same
        // instance.
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            markParseStep(1987140771, 0.059696615f, "", true);
            // optString stores numbers and booleans as text, so a title given as 5 becomes "5".
            this.title = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.text1 = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            markParseStep(-1848129456, 0.2702489f, "", false);
            this.text2 = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            markParseStep(379474750, 0.31649727f, "", true);
            this.text3 = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            markParseStep(1702947420, 0.36623102f, "", true);
            this.adCode = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            markParseStep(-2016903946, 0.23166472f, "", false);
            // optJSONObject returns null for non-object values such as strings or arrays, and the
            // null check then leaves topButtonInfo untouched.
            JSONObject topButtonObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (topButtonObject != null) {
                // A new TopButtonInfo replaces any earlier one, so data and text start null and
                // able and isVideo start at 0 until the present keys fill them.
                this.topButtonInfo = new TopButtonInfo();
                markParseStep(321588552, 0.25702065f, "", true);
                if (topButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.topButtonInfo.data = topButtonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    markParseStep(-1833540077, 0.70412564f, "", false);
                    this.topButtonInfo.text = topButtonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.topButtonInfo.able = topButtonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                markParseStep(-571890466, 0.42991978f, "", true);
                if (topButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.topButtonInfo.isVideo = topButtonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        markParseStep(675801622, 0.6681683f, "", true);
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject closeButtonObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (closeButtonObject != null) {
                // Same rule as the top button: a new CloseButton starts with visible and time at 0
                // and data null.
                this.closeButton = new CloseButton();
                markParseStep(204826649, 0.14370078f, "", true);
                if (closeButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.closeButton.visible = closeButtonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (closeButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    markParseStep(-979452049, 0.35270035f, "", true);
                    // time is copied as given, with no range check, so negative numbers pass
                    // through unchanged.
                    this.closeButton.time = closeButtonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (closeButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.closeButton.data = closeButtonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        markParseStep(558592956, 0.31717235f, "", true);
    }

    /**
     * Returns one fixed long whatever its arguments, so the calls spread through jsonToObject do
     * not change the parsed result.
     */
    public static long markParseStep(int step, float value, String text, boolean flag) {
        return 8031047973151817806L;
    }
}
