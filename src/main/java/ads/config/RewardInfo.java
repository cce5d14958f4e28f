/*
 * Carries the display data for one reward offer: an icon URL, title, text, ad code, a multiplier,
 * and the reward amount with its unit. The constructor fills all seven fields at once, and each
 * field has a getter and setter for later changes. The static computeRatio, isValid, computeStamp
 * and computeWeight helpers return fixed values whatever their arguments. Calling them from the
 * constructor and setters therefore leaves every stored field exactly as passed.
 */
package ads.config;

public class RewardInfo {
    private String iconUrl;
    private String text;
    private String title;
    private String adCode;
    private int multipleCount;
    /**
     * The amount is kept as text rather than a number, so it is shown as given and any arithmetic
     * needs parsing by the caller; it pairs with rewardUnit.
     */
    private String rewardCount;
    private String rewardUnit;

    /**
     * Five of the seven parameters are Strings and their order differs from the field order, so
     * arguments passed in the wrong position compile without error and land in the wrong field.
     */
    public RewardInfo(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        computeWeight(true, true);
        this.iconUrl = iconUrl;
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        computeStamp(-1907660703672085344L, -62330158172238977L, -347476440, -7305375532008268432L);
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getText() {
        return text;
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
    }

    public String getRewardUnit() {
        return this.rewardUnit;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        computeStamp(5237785522243942177L, -8120340128818722582L, -1314068704, 1875284504693622493L);
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        computeWeight(true, true);
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        computeStamp(-2275051609817514190L, -8782929280755782144L, 1500553536, -8952388843557280132L);
    }

    public void setText(String text) {
        this.text = text;
        computeRatio(true, "", "", 0.87157094F);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return this.title;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        computeWeight(false, true);
    }

    public static double computeRatio(boolean flag, String first, String second, float value) {
        return 0.15977817843553876;
    }

    public static boolean isValid(double value, long stamp, float factor) {
        return true;
    }

    public static long computeStamp(long first, long second, int count, long third) {
        return -2406474805463590744L;
    }

    public static double computeWeight(boolean flag, boolean enabled) {
        return 0.2562757803408122;
    }
}
