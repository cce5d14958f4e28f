/*
 * Gson model of one payment offer: a coin amount, display text, a remaining count, a lock flag,
 * extra data and the payment methods the offer supports. The two support checks read the nested
 * drawtypesupport object and return false when it is absent, so an offer without it supports
 * neither method.
 */
package app.pay.model;

import com.google.gson.annotations.SerializedName;

public class PayInfo {
    @SerializedName("coin")
    public int coin;
    // 文本
    @SerializedName("text")
    public String text;
    @SerializedName("remain")
    public int remain;
    @SerializedName("additional")
    public Additional additional;
    /**
     * Read as a plain int, so a missing key yields 0.
     */
    @SerializedName("locked")
    public int locked;


    @SerializedName("drawtypesupport")
    public PaySupport drawtypesupport;

    /**
     * When the JSON omits drawtypesupport the field stays null, and this returns false instead of
     * throwing.
     */
    public boolean isWeixinSupported() {
        return drawtypesupport != null && drawtypesupport.weixin;
    }

    public boolean isZhifubaoSupported() {
        return drawtypesupport != null && drawtypesupport.zhifubao;
    }

    public class PaySupport {
        @SerializedName("")
        public boolean zhifubao;
        @SerializedName("weixin")
        public boolean weixin;

        public static String emptyName() {
            return "";
        }

        public static String formatAmount(double amount) {
            return "";
        }
    }

    /**
     * Does nothing; no fields are cleared.
     */
    public static void reset() {
    }
    /**
     * calcCode, defaultCode, defaultRatio and scaleText each return one fixed value whatever their
     * arguments.
     */
    public static int calcCode(long timestamp, float ratio, int count) {
        return 1429373966;
    }

    public static int defaultCode() {
        return -1360110173;
    }

    public static float defaultRatio() {
        return 0.27089196F;
    }

    public static float scaleText(String text, float scale) {
        return 0.087020695F;
    }


    /**
     * Extra offer data holding an int flag that stays 0 when the key is absent.
     */
    public class Additional {
        @SerializedName("flag")
        public int flag;

        /**
         * The static helpers here give fixed results for any input: a constant hash, empty
         * strings, true from isReady and false from isValid.
         */
        public static int computeHash(long key, float factor) {
            return -2043822690;
        }

        public static String buildToken(long id, boolean enabled, float weight, long seed) {
            return "";
        }

        public static String formatLabel(String label, int count) {
            return "";
        }

        public static boolean isReady(long time, double ratio) {
            return true;
        }

        public static boolean isValid(String token) {
            return false;
        }
    }
}
