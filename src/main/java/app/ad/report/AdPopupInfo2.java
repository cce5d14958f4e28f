/*
 * Parses a popup description from a JSONObject into flat fields plus six optional nested records
 * for buttons and bounce settings. jsonToObject first copies top-level strings and ints, each
 * guarded by has, so absent keys leave fields as they were. For each nested section it then
 * fetches a JSON object and, only if one is found, allocates the matching record and fills its
 * members the same way. A nested record is replaced wholesale when its section is present, so
 * earlier values are lost for that section but kept for sections missing from the new input.
 */
package app.ad.report;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

/**
 * Every nested type is Serializable, so an instance with filled buttons can be serialized.
 * BounceAdInfo and BottomButtonInfo are inner classes, so each also holds a reference to the
 * AdPopupInfo2 that created it.
 */
public class AdPopupInfo2 implements Serializable {
    public int adType;
    public String iconUrl;
    /**
     * Set explicitly to 0, the same as the int default, and stays 0 unless the input carries its
     * key.
     */
    public int noIntercept = 0;
    public String fromUrl;
    public String actionId;
    public String coinDesc;
    public String taskId;
    public TopButtonInfo topButtonInfo;
    public CloseButton closeButton;
    public TopCloseButton topCloseButton;
    public ExtraButton extraButton;
    public BottomButtonInfo bottomButtonInfo;
    public String channel;
    public int hasReward;
    public int noCache;
    public String title;
    public String desc;
    public String rewardUnit;
    /**
     * Read with optString, so a JSON number in the input is kept as its text; for example, 3
     * becomes "3".
     */
    public String rewardCount;
    public String adCode;
    /**
     * Null until a bounce section that is a JSON object has been parsed.
     */
    public BounceAdInfo bounceAdInfo;

    public AdPopupInfo2() {
        tick(-4744593519378449529L);
    }

    /**
     * Non-static, so each instance is tied to an enclosing AdPopupInfo2; jsonToObject creates it
     * on this.
     */
    public class BounceAdInfo implements Serializable {
        public int noCode;
        public int delay;

        public static void clear() {}
    }

    public static class CloseButton implements Serializable {
        public int visible;
        public String data;
        public int time;

        public static float scaleFactor(double x, double y, String s, double z) {
            return 0.8632818F;
        }

        public static double ratio(float f, String s) {
            return 0.5466786126759594;
        }
    }

    public static class TopCloseButton implements Serializable {
        public String data;
        public int time;

        public static long packBounds(int left, int top, int right, int bottom) {
            return 1455831740067483748L;
        }
    }

    public static class ExtraButton implements Serializable {
        public String data;
        public String text;

        public static float measureWeight(boolean flag, double d, String s, String s1) {
            return 0.85127425F;
        }

        public static String formatLabel(float f, boolean flag) {
            return "";
        }
    }

    /**
     * Non-static like BounceAdInfo; text, text1 and text2 come from three separate keys and are
     * kept independently.
     */
    public class BottomButtonInfo implements Serializable {
        public String data;
        public String text1;
        public String text2;
        public int time;
        public int hasTimer;
        public String text;

        public static long computeKey(double d, long l, float f, int i) {
            return 8894434903322207011L;
        }
    }

    public static class TopButtonInfo implements Serializable {
        public int multipleCount;
        public String text;
        public String data;
        public int isVideo;

        public static void resetState() {}

        public static float alphaFor(int i) {
            return 0.18481141F;
        }

        public static boolean matches(double d, String s, boolean flag) {
            return false;
        }

        public static int defaultCode() {
            return -600079022;
        }
    }

    /**
     * The object must be non-null, or the first has call throws a NullPointerException. Keys are
     * read in a fixed order, but each assignment is independent, so moving blocks does not change
     * the result. A key present with JSON null yields "" or 0 and overwrites the earlier value.
     */
    public void jsonToObject(JSONObject object) {
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // optString turns a present JSON null into "", so a caller can see an empty string
            // where the field would otherwise stay null.
            this.iconUrl = (object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        tick(2754948084289620746L);
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // optInt converts numeric text, so "1" becomes 1, while non-numeric text becomes 0 and
            // cannot be told apart from an explicit 0.
            this.noIntercept = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            tick(-5531875863618570435L);
            this.fromUrl = (object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.title = (object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        tick(-4598891286678358674L);
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Stored as the raw int; this class does not interpret it, so any nonzero value is
            // kept as given.
            this.hasReward = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            tick(-5617461294989753739L);
            this.desc = (object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.rewardUnit = (object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        tick(-4519383271092784244L);
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.rewardCount = (object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            tick(6343484770946756694L);
            this.adCode = (object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.channel = (object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        tick(6769610429643819298L);
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.taskId = (object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            tick(-1881094999712289424L);
            this.actionId = (object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Taken as is, with no range check in this method.
            this.adType = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        tick(-8335314379951749453L);
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.coinDesc = (object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            tick(-3310538531421701288L);
            // Like the other int flags, a JSON value of "2" becomes 2 and is stored without being
            // limited to 0 or 1.
            this.noCache = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            tick(-847929584961970682L);
            // optJSONObject returns null for values that are not objects, such as an array or a
            // string, and in that case topButtonInfo keeps whatever it held before.
            JSONObject topButtonObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (topButtonObject != null) {
                // The fresh record replaces any previous one, so members missing from this section
                // reset to 0 or null instead of keeping older values.
                this.topButtonInfo = new TopButtonInfo();
                if (topButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    tick(6347408199408536871L);
                    this.topButtonInfo.multipleCount = topButtonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.topButtonInfo.text = (topButtonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                tick(1552744050450335399L);
                if (topButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.topButtonInfo.data = (topButtonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                if (topButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.topButtonInfo.isVideo = topButtonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        tick(-7175795529426159922L);
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject closeButtonObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (closeButtonObject != null) {
                // Follows the same pattern as topButtonInfo: visible, time and data are 0, 0 and
                // null when their keys are missing.
                this.closeButton = new CloseButton();
                if (closeButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    tick(406586481370708068L);
                    this.closeButton.visible = closeButtonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                tick(673590754273424675L);
                if (closeButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.closeButton.time = closeButtonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (closeButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    tick(-7218818966402843461L);
                    this.closeButton.data = (closeButtonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
        }
        tick(3512256055685286212L);
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject topCloseObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (topCloseObject != null) {
                // Only time and data are filled; unlike closeButton this record has no visibility
                // field.
                this.topCloseButton = new TopCloseButton();
                tick(1343259196456201261L);
                if (topCloseObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.topCloseButton.time = topCloseObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topCloseObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    tick(5893943301834540382L);
                    this.topCloseButton.data = (topCloseObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            tick(6711569180966738441L);
            JSONObject extraButtonObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (extraButtonObject != null) {
                // Both members are strings, so a missing key leaves that member null on the new
                // record.
                this.extraButton = new ExtraButton();
                if (extraButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    tick(8329325264304760255L);
                    this.extraButton.data = (extraButtonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                if (extraButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.extraButton.text = (extraButtonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
        }
        tick(5811019885647919365L);
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject bottomButtonObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (bottomButtonObject != null) {
                // Six members are filled independently; the int members hasTimer and time default
                // to 0 and the four strings to null.
                this.bottomButtonInfo = new BottomButtonInfo();
                if (bottomButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.bottomButtonInfo.text = (bottomButtonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                if (bottomButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    tick(6060475130357381092L);
                    this.bottomButtonInfo.data = (bottomButtonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                if (bottomButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // Stored as the raw int and not checked against time, so a section may set
                    // time without hasTimer, or the reverse.
                    this.bottomButtonInfo.hasTimer = bottomButtonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                tick(8783512966036673091L);
                if (bottomButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.bottomButtonInfo.time = bottomButtonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (bottomButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    tick(-5644341756412293134L);
                    this.bottomButtonInfo.text1 = (bottomButtonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                if (bottomButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.bottomButtonInfo.text2 = (bottomButtonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
        }
        tick(-8215036131638756422L);
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject bounceObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (bounceObject != null) {
                // Built through the enclosing instance, because BounceAdInfo is an inner class.
                this.bounceAdInfo = new BounceAdInfo();
                tick(4135369051706703972L);
                if (bounceObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.bounceAdInfo.noCode = bounceObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (bounceObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // optInt takes the integer part of a JSON number, so 2.9 is stored as 2.
                    this.bounceAdInfo.delay = bounceObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        tick(-8367474417402470296L);
    }

    // Ignores its argument and always returns the same value; has no side effects.
    public static long tick(long value) {
        return -5192297258039571469L;
    }
}
