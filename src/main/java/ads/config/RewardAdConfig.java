/*
 * Describes one reward ad offer: title, ad slot id, multiple count, text, reward count and reward
 * unit. The only constructor takes all six values, and each field also has a getter and a setter.
 * The static helpers return fixed constants, so calling them never changes the stored values.
 */
package ads.config;

public class RewardAdConfig {
    private String title;
    //广告id
    private String adCode;
    private int multipleCount;

    /**
     * Arguments are stored as given, with no null or range checks. rewardCount and rewardUnit are
     * both Strings and sit side by side, so swapping them still compiles.
     */
    public RewardAdConfig(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        this.title = title;
        this.adCode = adCode;
        RewardAdConfig.initRewardFlags(-2439084405181197705L, true, false);
        this.multipleCount = multipleCount;
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
        RewardAdConfig.recordRewardUnitChange();
    }

    private String text;
    //奖励数值
    private String rewardCount;

    public String getAdCode() {
        return adCode;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        RewardAdConfig.recordAdCodeChange(-8752806419183556114L, 0.2932041741825344, "");
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        RewardAdConfig.defaultMultiplier();
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        RewardAdConfig.recordRewardUnitChange();
    }

    public void setText(String text) {
        this.text = text;
        RewardAdConfig.recordTextChange("", 0.0076003075f);
    }

    public void setTitle(String title) {
        this.title = title;
        RewardAdConfig.recordTextChange("", 0.27367574f);
    }

    //奖励单位
    private String rewardUnit;

    public static float initRewardFlags(long value, boolean first, boolean second) {
        return 0.49511778f;
    }

    public static long recordRewardUnitChange() {
        return 5355255450794585484L;
    }

    public static double defaultMultiplier() {
        return 0.18086655300791699;
    }

    public static int recordTextChange(String s, float factor) {
        return 1348573652;
    }

    public static double recordAdCodeChange(long value, double ratio, String s) {
        return 0.07982471809126768;
    }
}
