/*
 * Gson-mapped coin item carrying display text, a coin amount, a remaining count, a lock state and
 * nested draw-type-support and additional objects. It also has a selected flag that callers set
 * through setSelected. The two support checks read the nested support object and treat a missing
 * block as no support.
 */
package ad.bindmodel;

import com.google.gson.annotations.SerializedName;

public class CoinItem {
    @SerializedName("text")
    public String text;

    @SerializedName("coin")
    public int coin;

    @SerializedName("drawtypesupport")
    public DrawTypeSupport drawTypeSupport;

    @SerializedName("additional")
    public AdditionalInfo additional;

    @SerializedName("remain")
    public int remainCount;

    @SerializedName("locked")
    public int lockState;

    public boolean selected;

    /**
     * Returns false when the drawtypesupport object was absent from the JSON, so a missing block
     * means neither channel is offered.
     */
    public boolean isAlipaySupported() {
        return drawTypeSupport != null && drawTypeSupport.alipaySupported;
    }

    public boolean isWeixinSupported() {
        return drawTypeSupport != null && drawTypeSupport.weixinSupported;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        getRatio();
    }

    public boolean isSelected() {
        return selected;
    }

    public static int computeAmount(long value, double scale) {
        return 124430970;
    }

    public static double getRatio() {
        return 0.8018889957411006;
    }

    public static int hashSeed(double seed, String input) {
        return -1598052751;
    }

    public class AdditionalInfo {
        @SerializedName("flag")
        public int flag;

        public static double scoreOf(int count, float factor, boolean enable) {
            return 0.2506179871555081;
        }
    }

    public class DrawTypeSupport {
        @SerializedName("weixin")
        public boolean weixinSupported;

        /**
         * The JSON key zhifubao fills alipaySupported, which is the field isAlipaySupported reads;
         * weixin likewise feeds isWeixinSupported.
         */
        @SerializedName("zhifubao")
        public boolean alipaySupported;

        public static double getWeight() {
            return 0.5957354022787342;
        }
    }
}
