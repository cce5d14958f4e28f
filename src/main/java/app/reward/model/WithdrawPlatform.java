/*
 * Flags for which withdrawal platforms are supported. The JSON keys "zhifubao" and "weixin" are
 * mapped to alipay and wechat, and the static helpers return fixed values.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawPlatform {
    /**
     * 支持支付宝
     */
    @SerializedName("zhifubao")
    public boolean alipay;
    /**
     * 支持微信
     */
    @SerializedName("weixin")
    public boolean wechat;

    public static int platformCode(double ratio, long timestamp, long seed, boolean enabled) {
        return -1584924530;
    }

    public static long platformTimestamp(int code, boolean enabled) {
        return -6653864286843752932L;
    }

    public static long platformSeed(boolean enabled, float weight) {
        return -5433517193901289784L;
    }
}
