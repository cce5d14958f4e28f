/*
 * Holds remotely supplied feature switches, intervals, counts and ad slot codes in one plain
 * mutable bean. The constructor gives about half the fields their starting values, and the rest
 * keep Java defaults (false, 0 or null) until their setter runs. Each getter returns its field
 * unchanged. Each setter stores its argument without any range, sign or null check, so negative
 * numbers and null strings are kept exactly as passed. Instances have no synchronization, so one
 * shared across threads needs outside coordination between setter and getter calls.
 */
package app.config;

import codec.StringDecoder;

/**
 * There is only one constructor, and it takes no arguments, so every new instance starts from the
 * same defaults and differs only after setters are called.
 */
public class RemoteConfig {
    /**
     * The constructor never sets this, so it reads 0 until setExpiredAt is called; nothing in this
     * class compares it with the current time.
     */
    private long expiredAt;// 过期时间戳
    private boolean onSwitch;// 是否开启
    private String floatEntrance;// 浮窗入口
    private boolean showFloatPacket;// 悬浮包入口，false 不显示，true 显示
    private boolean hideInteractionAfterSigning;// 签到后隐藏互动广告
    private boolean gdtHideInteractionAfterSigning;// 签到后隐藏广点通互动广告
    private boolean showInteractionAfterSplash;// 开屏后展示互动广告
    private boolean showInteractionAfterDialogClose;// 弹窗关闭后展示互动广告
    private boolean isGuide;// 是否开启新手引导
    private boolean hasWalkNotice;// 是否有走路通知
    /**
     * There is no getter-side fallback for this flag; it is false from the constructor until
     * setResNotice changes it.
     */
    private boolean resNotice;
    /**
     * The constructor does not touch this, so it is 0 until setTabClickInterval runs; this class
     * defines no unit for it.
     */
    private int tabClickInterval;// 标签点击间隔
    private boolean openSplash2;// 是否开启开屏 2 广告
    /**
     * The constructor sets this to 30 while openSplash2 stays false, so a countdown value is
     * present even when that splash is off; the two fields are read independently.
     */
    private int splash2Time;// 开屏 2 倒计时
    private boolean openModuleSplash;//是否开启模块开屏
    private int speedUpInterval;//加速间隔
    private int maxPacketTimes;// 红包最大次数
    /**
     * This is null until setCalendarDeeplink is called, and supportWriteCalendar is stored
     * separately without any check that a deeplink exists.
     */
    private String calendarDeeplink;// 日历的deeplink
    private boolean supportWriteCalendar;// 是否支持写入到日历的功能
    private boolean hideInteractionAfterSigningNew;// 签到后隐藏互动广告（新）
    /**
     * The constructor sets this to 10 and pullUpInterval to 1800; both are overwritten by their
     * setters with any int, including 0.
     */
    private int pullUpNumber;// 拉活次数
    private int pullUpInterval;// 拉活间隔
    // 上报电量状态的间隔
    private int intervalUploadBatteryStatus;
    // 改为展示全屏广告
    private boolean showFullScreenInstead;
    /**
     * This starts as true from the constructor rather than the Java default of false.
     */
    private boolean isNativeWithdraw;// 是否开启原生提现功能
    // 是否开启激励视频
    private boolean isRewardVideo;
    // 新手奖励是否翻倍
    private boolean isDoubleNewcomerReward;
    // 激励开屏延迟时间
    private int rewardSplashDelayTime;
    // 新手广告位 id
    private String newcomerAdCode;
    // 新手全部广告位 id
    private String newcomerAllAdCode;
    // 是否开启角色
    private boolean isOpenCharacter;
    // 自动弹出提现弹窗
    private boolean autoShowWithdrawDialog;
    // 次日自动播放视频
    private boolean autoPlayVideoTheNextDay;
    // 是否展示领取红包提示
    private boolean isShowReceivePacketTips;
    // 领取红包提示的间隔
    private int receivePacketTipsInterval;
    // 轮播结束后展示广告
    private boolean carouseEndsShowingAd;
    // 视频出现间隔
    private String occurrenceOfVideoInterval;
    // 碎片包广告位 id
    private String fragmentPackAdCode;
    // 是否支持自动签到功能
    private boolean isSupportAutoSign;
    // 任务完成后关闭
    private boolean closeMissionCompleted;
    // 用户标签锚点
    private String userLabelAnchor;

    /**
     * Each assignment here writes a constant and reads no other field, so the order of the
     * assignments does not affect the result. Fields not assigned here, such as expiredAt,
     * floatEntrance, tabClickInterval, calendarDeeplink, newcomerAdCode, newcomerAllAdCode and
     * userLabelAnchor, stay false, 0 or null.
     */
    public RemoteConfig() {
        acceptToken(1680787079);
        this.onSwitch = false;
        acceptToken(338781743);
        this.pullUpNumber = 10;
        acceptToken(22824960);
        this.pullUpInterval = 1800;
        acceptSample("", 0.96671987F, 0.00037246943F, 759491135);
        this.resNotice = false;
        this.splash2Time = 30;
        acceptSeed(57774700);
        this.openModuleSplash = true;
        constantCode(50106193);
        this.speedUpInterval = 240;
        emptyText();
        this.maxPacketTimes = 3;
        emptyText();
        this.isNativeWithdraw = true;
        acceptToken(834253443);
        // The newer signing flag starts true while hideInteractionAfterSigning and
        // gdtHideInteractionAfterSigning are left false; the three are separate fields and none
        // overrides another.
        this.hideInteractionAfterSigningNew = true;
        this.showFullScreenInstead = true;
        acceptSeed(1687635022);
        this.autoShowWithdrawDialog = true;
        this.autoPlayVideoTheNextDay = false;
        acceptSeed(1988171122);
        // This code field gets its starting value from StringDecoder.decode, unlike newcomerAdCode
        // and newcomerAllAdCode, which start as null.
        this.fragmentPackAdCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        acceptSeed(-547707347);
        this.isSupportAutoSign = true;
        constantCode(-995634275);
        // This interval is held as a String, unlike the int intervals, and it is seeded through
        // StringDecoder in the same way as fragmentPackAdCode.
        this.occurrenceOfVideoInterval = StringDecoder.decode(new byte[]{}, new byte[]{});
        emptyText();
        this.carouseEndsShowingAd = false;
        emptyText();
        // The tip flag starts true, and the interval set just below, 120, starts alongside it, so
        // a fresh instance has both the tip enabled and a spacing for it.
        this.isShowReceivePacketTips = true;
        constantCode(-1449201605);
        this.receivePacketTipsInterval = 120;
        acceptSample("", 0.1992634F, 0.27875626F, -1631795358);
        this.closeMissionCompleted = false;
        acceptSample("", 0.16341597F, 0.96989036F, 1352058836);
        this.isRewardVideo = true;
        this.isDoubleNewcomerReward = true;
        // The reward splash delay defaults to 3; setRewardSplashDelayTime replaces it with no
        // lower bound.
        this.rewardSplashDelayTime = 3;
        this.isOpenCharacter = false;
    }

    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    /**
     * A value of 0 here means setExpiredAt has not been called since construction.
     */
    public long getExpiredAt() {
        return expiredAt;
    }

    /**
     * This returns null when setFloatEntrance was never called, so callers must handle a missing
     * entrance.
     */
    public String getFloatEntrance() {
        return floatEntrance;
    }

    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    public String getOccurrenceOfVideoInterval() {
        // The value is returned as the raw String that was stored; any parsing into a number is
        // left to the caller.
        return occurrenceOfVideoInterval;
    }

    public int getPullUpInterval() {
        return pullUpInterval;
    }

    public int getPullUpNumber() {
        return pullUpNumber;
    }

    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public int getSplash2Time() {
        return splash2Time;
    }

    public int getTabClickInterval() {
        return tabClickInterval;
    }

    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    /**
     * The getter name is the same as the field name isGuide, while the matching setter is
     * setGuide.
     */
    public boolean isGuide() {
        return isGuide;
    }

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    public boolean isOnSwitch() {
        return onSwitch;
    }

    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    /**
     * This returns false unless setResNotice(true) has been called, because the constructor sets
     * it to false.
     */
    public boolean isResNotice() {
        return resNotice;
    }

    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
        acceptSample("", 0.85126185F, 0.9149525F, 2088304952);
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
        constantCode(476076143);
    }

    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
        emptyText();
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
        acceptToken(1558024195);
    }

    /**
     * The setter name drops the is prefix while the getter isDoubleNewcomerReward keeps it, so the
     * pair for this field is setDoubleNewcomerReward and isDoubleNewcomerReward.
     */
    public void setDoubleNewcomerReward(boolean isDoubleNewcomerReward) {
        this.isDoubleNewcomerReward = isDoubleNewcomerReward;
    }

    /**
     * Any long is accepted, including a time already in the past, and it replaces the previous
     * value outright.
     */
    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
    }

    /**
     * Null is stored as given, and getFloatEntrance will then return null.
     */
    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
        constantCode(-1338626387);
    }

    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
        acceptSeed(1422438398);
    }

    /**
     * This writes the field isGuide; the value is read back through isGuide().
     */
    public void setGuide(boolean isGuide) {
        this.isGuide = isGuide;
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
        acceptSample("", 0.6289379F, 0.77705944F, 2024161456);
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
        acceptToken(-1456226630);
    }

    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
        acceptSeed(-880223783);
    }

    /**
     * No bound is enforced, so 0 or a negative count replaces the constructor default of 3
     * unchanged.
     */
    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
        acceptSample("apk", 0.7756354F, 0.40602452F, -1317206408);
    }

    public void setNativeWithdraw(boolean isNativeWithdraw) {
        this.isNativeWithdraw = isNativeWithdraw;
        emptyText();
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
        emptyText();
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
        acceptSeed(1275348656);
    }

    /**
     * The string is kept verbatim without any format check, so an unparsable value surfaces only
     * when a caller reads and parses it.
     */
    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
        constantCode(1696369492);
    }

    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
        acceptToken(-1818783119);
    }

    public void setOpenCharacter(boolean isOpenCharacter) {
        this.isOpenCharacter = isOpenCharacter;
        acceptSeed(-1259203852);
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
        constantCode(-1037057264);
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
        constantCode(-1456895866);
    }

    /**
     * This overwrites the 1800 default with any int. For example, after setPullUpInterval(0),
     * getPullUpInterval() returns 0.
     */
    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
        acceptToken(-1099735262);
    }

    /**
     * This replaces the constructor default of 10 without any bound, so negative counts are stored
     * too.
     */
    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
        emptyText();
    }

    /**
     * This replaces the default of 120 with no check, and it does not change
     * isShowReceivePacketTips.
     */
    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
        acceptToken(-1117112149);
    }

    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
    }

    public void setRewardVideo(boolean isRewardVideo) {
        this.isRewardVideo = isRewardVideo;
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
        acceptSample("", 0.25421274F, 0.10329872F, 786163756);
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
        constantCode(1227386982);
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
        constantCode(-98242669);
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
        acceptSample("", 0.14986145F, 0.89487034F, -1806344463);
    }

    public void setShowReceivePacketTips(boolean isShowReceivePacketTips) {
        this.isShowReceivePacketTips = isShowReceivePacketTips;
        constantCode(-98714004);
    }

    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
        acceptSeed(-1624895706);
    }

    /**
     * This changes only the countdown value and leaves openSplash2 as it was, so enabling that
     * splash needs a separate setOpenSplash2 call.
     */
    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
        acceptSample("", 0.05130309F, 0.795838F, -1389111648);
    }

    public void setSupportAutoSign(boolean isSupportAutoSign) {
        this.isSupportAutoSign = isSupportAutoSign;
        emptyText();
    }

    /**
     * Turning this on does not set calendarDeeplink, which stays null unless setCalendarDeeplink
     * is called as well.
     */
    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
        constantCode(118142410);
    }

    /**
     * This stores the interval with no bound; 0, which is also the value before any call, is
     * accepted.
     */
    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
        acceptToken(-1793980232);
    }

    // 以下辅助方法返回固定值，调用处不使用其结果
    public static boolean acceptSample(String tag, float x, float y, int seed) {
        return true;
    }

    public static boolean acceptSeed(int seed) {
        return true;
    }

    public static String emptyText() {
        return "";
    }

    public static boolean acceptToken(int token) {
        return true;
    }

    public static int constantCode(int seed) {
        return -469010595;
    }

}
