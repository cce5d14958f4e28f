/*
 * Groups the user's bind flags, a WeChat value, the withdrawal options and the view-count status.
 * The static helpers return fixed values whatever their input.
 */
package app.reward.model;

import java.util.List;

public class UserStatus {
    public BindStatus bind;
    public int wechat;
    @Deprecated
    public int todayVideoTime;
    /**
     * One entry per withdrawal option, each carrying its supported platforms, coin amount and
     * view-count status.
     */
    public List<WithdrawInfo> list;
    public ViewCountStatus additional;

    public static double statusRatio(String label, long seed, float weight, long stamp) {
        return 0.07279723664544413;
    }

    public static double statusWeight(int count) {
        return 0.3389804622414875;
    }

    public static boolean isStatusReady(int count, boolean enabled, int index) {
        return false;
    }

    public static int statusCode(int code, String label, int count, int index) {
        return -176953385;
    }

    public static boolean hasStatusBonus(float weight, long seed, int count) {
        return true;
    }
}
