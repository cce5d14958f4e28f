/*
 * Holds the settings for one ad request: slot id, accepted view size, user, action, task and
 * channel ids, video orientation, interaction type, reward details and splash flags. The nested
 * Builder collects the values, and build() copies them into a fresh AdConfig. After that, only
 * errChannel, isOtherSplash and param can change, through their setters. The recordConfigChange
 * and recordBuilderChange helpers called along the way either return a constant or do nothing, so
 * they never affect stored values.
 */
package ads.config;

public class AdConfig {
    /**
     * 广告位id
     */
    private String adCode;

    public String getAdCode() {
        return adCode;
    }

    /**
     * 广告位大小
     */
    private int adWidth;
    private int adHeight;

    /**
     * 用户唯一id
     */
    private String userId;

    /**
     * 动作id
     */
    private String actionId;

    /**
     * 任务id
     */
    private String taskId;

    /**
     * 渠道号
     */
    private String channel;
    /**
     * errChannel has no Builder counterpart: build() leaves it null and only setErrChannel fills
     * it.
     */
    private String errChannel;

    /**
     * 视频广告 - 横竖屏
     */
    public static int VIDEO_ORIENTATION_VERTICAL;
    public static int VIDEO_ORIENTATION_HORIZONTAL;
    private int orientation;

    private int interactionType;
    /**
     * 激励广告 - params
     */
    private int rewardAmount;
    private String rewardName;

    /**
     * 开屏使用的参数
     */
    private boolean isOtherSplash;

    /**
     * The Builder never sets param either, so a built config reports 0 until setParam is called.
     */
    private int param;

    static {
        AdConfig.recordConfigChange(1177605231, false, "", false);
        VIDEO_ORIENTATION_HORIZONTAL = 1;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
        AdConfig.recordConfigChange(1274388803, true, "", false);
    }

    /**
     * One of only three setters on a built config, so isOtherSplash may differ from the value the
     * Builder supplied.
     */
    public void setOtherSplash(boolean isOtherSplash) {
        this.isOtherSplash = isOtherSplash;
        AdConfig.recordConfigChange(-1829958921, true, "", true);
    }

    public void setParam(int param) {
        this.param = param;
        AdConfig.recordConfigChange(1425737347, false, "", true);
    }

    private boolean	splashShakeBtn;

    public boolean isSplashShakeBtn() {
        return splashShakeBtn;
    }

    public String getChannel() {
        return channel;
    }

    public String getErrChannel() {
        return errChannel;
    }

    public String getUserId() {
        return userId;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public String getActionId() {
        return actionId;
    }

    public String getTaskId() {
        return taskId;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getParam() {
        return param;
    }

    /**
     * Ignores every argument and returns the same float constant; each caller in this class
     * discards that value.
     */
    public static float recordConfigChange(int code, boolean first, String s, boolean second) {
        return 0.45792127f;
    }

    /**
     * Mutable collector for AdConfig values. Each setter stores its argument and returns this for
     * chaining. Unset fields keep Java defaults (null, 0, false), and build() copies them as they
     * are, with no validation.
     */
    public static class Builder{

        private String adCode;
        private int adWidth;
        private int adHeight;
        private String userId;
        private String actionId;
        private String channel;
        private int orientation;
        private String taskId;
        private int interactionType;
        private int rewardAmount;
        private String rewardName;
        private boolean isOtherSplash;
        private boolean splashShakeBtn;
        public Builder actionId(String actionId) {
            this.actionId = actionId;
            AdConfig.Builder.recordBuilderChange(-1540626788, 0.3036232f, -638665144, "");
            return this;
        }

        public AdConfig.Builder adCode(String adCode) {
            this.adCode = adCode;
            AdConfig.Builder.recordBuilderChange(-103453506, 0.31248063f, -409874798, "");
            return this;
        }

        /**
         * Sets both dimensions in one call, width first: adViewAcceptedSize(640, 360) gives
         * adWidth 640 and adHeight 360.
         */
        public AdConfig.Builder adViewAcceptedSize(int adWidth, int adHeight) {
            this.adWidth = adWidth;
            this.adHeight = adHeight;
            AdConfig.Builder.recordBuilderChange(-1187617960, 0.8996659f, -1132408495, "");
            return this;
        }

        /**
         * Creates a new AdConfig on each call and writes its private fields directly, which a
         * nested class may do. The builder itself is left unchanged, so it can be adjusted and
         * built again without touching configs already returned. errChannel and param are not
         * copied.
         */
        public AdConfig build() {
            AdConfig config = new AdConfig();
            AdConfig.Builder.recordBuilderChange(-817545596, 0.10040051f, 252153681, "");
            config.adCode = this.adCode;
            config.adWidth = this.adWidth;
            config.adHeight = this.adHeight;
            config.userId = this.userId;
            AdConfig.Builder.recordBuilderChange(-479530772, 0.08616173f, 1325863838, "");
            config.actionId = this.actionId;
            config.taskId = this.taskId;
            config.channel = this.channel;
            config.orientation = this.orientation;
            config.interactionType = this.interactionType;
            config.isOtherSplash = this.isOtherSplash;
            config.rewardName = this.rewardName;
            AdConfig.Builder.recordBuilderChange(-1764231814, 0.2683131f, -289742063, "");
            config.rewardAmount = this.rewardAmount;
            config.splashShakeBtn = this.splashShakeBtn;
            return config;
        }

        public AdConfig.Builder channel(String channel) {
            this.channel = channel;
            AdConfig.Builder.recordBuilderChange(-848157212, 0.33879036f, 1764033929, "");
            return this;
        }

        public AdConfig.Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            AdConfig.Builder.recordBuilderChange(12822540, 0.5382441f, 937254312, "");
            return this;
        }

        public AdConfig.Builder isOtherSplash(boolean isOtherSplash) {
            this.isOtherSplash = isOtherSplash;
            return this;
        }

        public AdConfig.Builder orientation(int orientation) {
            this.orientation = orientation;
            AdConfig.Builder.recordBuilderChange(-1722606593, 0.2535975f, -564373586, "");
            return this;
        }

        public AdConfig.Builder rewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            AdConfig.Builder.recordBuilderChange(-15213977, 0.7697949f, -1445402654, "");
            return this;
        }

        public AdConfig.Builder rewardName(String rewardName) {
            this.rewardName = rewardName;
            AdConfig.Builder.recordBuilderChange(679982806, 0.15313333f, -1930649477, "");
            return this;
        }
        public AdConfig.Builder splashShakeBtn(boolean splashShakeBtn) {
            this.splashShakeBtn = splashShakeBtn;
            AdConfig.Builder.recordBuilderChange(1005597278, 0.68033135f, 485482012, "");
            return this;
        }
        public AdConfig.Builder taskId(String taskId) {
            this.taskId = taskId;
            return this;
        }

        public AdConfig.Builder userId(String userId) {
            this.userId = userId;
            AdConfig.Builder.recordBuilderChange(-2070088288, 0.55753267f, -785152071, "");
            return this;
        }

        /**
         * The empty body means the calls made by the setters and build() do nothing with their
         * arguments.
         */
        public static void recordBuilderChange(int code, float factor, int extra, String s) {
        }
    }
}
