/*
 * Describes one withdrawal option: the payment platforms it supports, its coin amount and its
 * view-count status, plus several deprecated fields.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawInfo {
    /**
     * 提现类型
     */
    @SerializedName("drawtypesupport")
    public WithdrawPlatform withdrawPlatform;

    public ViewCountStatus additional;
    @Deprecated
    public int status;
    @Deprecated
    public int remain;
    @Deprecated
    public String message;
    /**
     * 观看视频次数是否达标
     */
    @Deprecated
    public boolean isMeetViewCount;
    public int coin;

    public static float withdrawWeight(boolean enabled, float weight, String label) {
        return 0.95336884F;
    }
}
