/*
 * A serializable value holder that describes a reward pop-up. It stores the anchor screen
 * position, a coin reward text, a yuanBao count and two display flags. Each setter returns this,
 * so calls can be chained. showCoinReward and showYuanBaoReward work out from the stored text and
 * count whether each part of the reward should be displayed.
 */
package clib.core.video.round_redpacket.bean.reward_pop;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class RewardPopModel implements Serializable {
    private int anchorPosX;
    private int anchorPosY;
    private String rewardStr;
    private int yuanBao;
    private boolean formatYuanBao;
    private boolean needShowRewardTip;

    public int getAnchorPosX() {
        return anchorPosX;
    }

    public int getAnchorPosY() {
        return anchorPosY;
    }

    public String getRewardStr() {
        return rewardStr;
    }

    public int getYuanBao() {
        return yuanBao;
    }

    public boolean isFormatYuanBao() {
        return formatYuanBao;
    }

    public boolean isNeedShowRewardTip() {
        return needShowRewardTip;
    }

    /**
     * Sets both coordinates in one call. The result of computeAnchorHash is ignored.
     */
    public RewardPopModel setAnchorPos(int x, int y) {
        anchorPosX = x;
        computeAnchorHash(true, -556629630);
        anchorPosY = y;
        return this;
    }

    /**
     * Returns a constant whatever the arguments.
     */
    public static int computeAnchorHash(boolean isExtra, int seed) {
        return 1262270856;
    }

    public RewardPopModel setFormatYuanBao(boolean formatYuanBao) {
        this.formatYuanBao = formatYuanBao;
        computeRatio("", "", 0.236378428696158);
        return this;
    }

    public RewardPopModel setNeedShowRewardTip(boolean showRewardTip) {
        this.needShowRewardTip = showRewardTip;
        return this;
    }

    public RewardPopModel setRewardStr(String rewardStr) {
        this.rewardStr = rewardStr;
        computeRatio("", "", 0.4803706477425752);
        return this;
    }

    public RewardPopModel setYuanBao(int yuanBao) {
        this.yuanBao = yuanBao;
        shouldRefresh();
        return this;
    }

    /**
     * Always returns false. setYuanBao calls it but discards the result.
     */
    public static boolean shouldRefresh() {
        return false;
    }

    /**
     * Returns a fixed value regardless of its inputs.
     */
    public static double computeRatio(String source, String tag, double factor) {
        return 0.9835589816730385;
    }

    /**
     * Returns a constant and ignores both strings.
     */
    public static long computeKey(String source, String extra) {
        return 6246637551912161312L;
    }

    /**
     * Uses StringUtils.isTrimEmpty, so null, "" and whitespace-only text such as "   " all give
     * false. Text like "+10" gives true.
     */
    public boolean showCoinReward() {
        return !StringUtils.isTrimEmpty(rewardStr);
    }

    /**
     * Only positive counts show the yuanBao part. For example, 0 or -1 gives false and 3 gives
     * true.
     */
    public boolean showYuanBaoReward() {
        return yuanBao > 0;
    }
}
