/*
 * Holds one serializable ad configuration: string switches and ids, navigation layouts, download
 * prompt settings, risk thresholds and app keys, with nested holder types for the structured
 * parts. Callers fill it through the setters and read it back through the getters. Nothing is
 * checked, parsed or derived, so each getter returns exactly what the last setter stored, or null,
 * 0 or false if none ran. Download, GuideInfo and BottomNavigationList are inner classes, so each
 * instance is tied to an enclosing AdConfig2. RiskIndicator is static and can be built on its own.
 */
package ads.config;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Serializable with no serialVersionUID declared, so the JVM derives one from the class shape;
 * adding, removing or retyping a field changes it and breaks reading data written before the
 * change.
 */
public class AdConfig2 implements Serializable {
    private String aci;
    /**
     * One of three places that hold BottomNavigationList values, with channelNavigationList and
     * verifyBottomNavigationList; this class never chooses between them, the reader does.
     */
    private BottomNavigationList bottomNavigationList;
    private String brp;
    /**
     * May be null or empty; nothing here falls back to bottomNavigationList in that case.
     */
    private List<BottomNavigationList> channelNavigationList;
    /**
     * Holds a Download instance, which as an inner class also keeps a reference to the AdConfig2
     * that created it.
     */
    private Download download;
    /**
     * Values are typed Object, so a reader must check and cast each entry; the type per key is not
     * fixed by this class.
     */
    private Map<String, Object> extData;

    /**
     * No length or range is enforced; a reader must check the array is non-null and long enough
     * before indexing it.
     */
    private int[] liveStateInterval;
    /**
     * Untyped like extData: this class does not say whether a switch arrives as a Boolean, Number
     * or String, so readers must test the type.
     */
    private Map<String, Object> masterControl;//总开关
    private String mg;
    /**
     * Kept as a String rather than a boolean, as are showRewardVideoTips, trackMInit and
     * uploadBidding; no parsing happens here, so the reader decides which texts count as on.
     */
    private String requirePrivacyAgreement;
    /**
     * Free text, separate from showRewardVideoTips; setting one does not change the other.
     */
    private String rewardVideoTips;
    private RiskIndicator riskIndicator;//风险指标
    private String showRewardVideoTips;//激励视频-展现激励弹框
    private String trackMInit;
    private String umengAppkey;//友盟统计appkey
    private String umengMessageSecret;//友盟推送secret
    private String uploadBidding;
    /**
     * Same type as bottomNavigationList but stored and set separately; the two never share data
     * unless a caller passes the same object to both setters.
     */
    private BottomNavigationList verifyBottomNavigationList;

    public String getAci() {
        return aci;
    }

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public String getBrp() {
        return brp;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this config.
     */
    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    /**
     * Declared between the getters, but placement has no effect; like the other non-transient
     * fields it is written out on serialization.
     */
    private String weChatAppID;
    private String xiQuAppID;

    public Download getDownload() {
        return download;
    }

    /**
     * Returns the live map; entries put into it are seen by every later caller of getExtData.
     */
    public Map<String, Object> getExtData() {
        return extData;
    }

    /**
     * Returns the same array that was passed to setLiveStateInterval, so writes to it show through
     * here.
     */
    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    /**
     * Returns the live map, like getExtData; null until setMasterControl runs.
     */
    public Map<String, Object> getMasterControl() {
        return masterControl;
    }

    public String getMg() {
        return mg;
    }

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public String getTrackMInit() {
        return trackMInit;
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public String getUploadBidding() {
        return uploadBidding;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    /**
     * Stores the reference as given; null and empty strings are kept and later returned unchanged
     * by getAci.
     */
    public void setAci(String aci) {
        this.aci = aci;
        invalidateCache();
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
    }

    public void setBrp(String brp) {
        this.brp = brp;
    }

    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
    }

    /**
     * Because Download is an inner class, the value passed stays bound to the AdConfig2 that
     * created it, which need not be this one.
     */
    public void setDownload(Download download) {
        this.download = download;
        markConfigChanged();
    }

    public void setExtData(Map<String, Object> extData) {
        this.extData = extData;
        recordUpdate(0.13587043812866817, -330550871, 0.2991150982860361);
    }

    /**
     * Keeps the caller's array rather than a copy; later writes to that array change what this
     * config reports.
     */
    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
    }

    /**
     * Replaces the whole map; keys from an earlier map are not merged in.
     */
    public void setMasterControl(Map<String, Object> masterControl) {
        this.masterControl = masterControl;
        invalidateCache();
    }

    public void setMg(String mg) {
        this.mg = mg;
        invalidateCache();
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
        markConfigChanged();
    }

    /**
     * RiskIndicator is static nested, so it can be fully filled before being attached here.
     */
    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
        recordUpdate(0.4952606179153871, -723812801, 0.9980764697355835);
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
    }

    public void setTrackMInit(String trackMInit) {
        this.trackMInit = trackMInit;
        markConfigChanged();
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
        invalidateCache();
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
        recordUpdate(0.5935145881672251, -624465283, 0.3084863742392415);
    }

    public void setUploadBidding(String uploadBidding) {
        this.uploadBidding = uploadBidding;
        markConfigChanged();
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
        markConfigChanged();
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
        markConfigChanged();
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
        recordUpdate(0.6714447449936074, -1559676803, 0.33963118129664316);
    }

    /**
     * Settings for a download prompt; autoTime, ejectCount and interval are raw ints with no unit
     * or range enforced, and list holds the GuideInfo entries.
     */
    public class Download {
        private int autoTime;
        private int ejectCount;
        private int interval;
        /**
         * Null until setList runs; an empty list and null are different states that readers must
         * both handle.
         */
        private List<GuideInfo> list;
        private boolean onoff;

        public int getAutoTime() {
            return autoTime;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public int getInterval() {
            return interval;
        }

        public List<GuideInfo> getList() {
            return list;
        }

        /**
         * Named with the is prefix, so bean-style tools see the property as onoff.
         */
        public boolean isOnoff() {
            return onoff;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
            recordDownloadUpdate(2037201659);
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
            recordDownloadUpdate(-1580342560);
        }

        /**
         * Accepts any int, including zero or negative values; nothing here rejects them.
         */
        public void setInterval(int interval) {
            this.interval = interval;
            defaultIntervalRatio();
        }

        /**
         * Keeps the caller's list reference; GuideInfo items are inner instances tied to whichever
         * AdConfig2 made them.
         */
        public void setList(List<GuideInfo> list) {
            this.list = list;
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
            notifyDownloadChanged();
        }

        public static double defaultIntervalRatio() {
            return 0.7728050816909793;
        }

        public static double recordDownloadUpdate(int code) {
            return 0.2262680461319625;
        }

        public static void notifyDownloadChanged() {}

        public static String formatDownloadInfo(double ratio, float weight) {
            return "";
        }
    }

    /**
     * Pairs a packageName with a url; both are stored unchecked, so either may be null or empty
     * and readers must test before use.
     */
    public class GuideInfo {
        private String packageName;
        private String url;

        public String getPackageName() {
            return packageName;
        }

        public String getUrl() {
            return url;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            recordGuideUpdate(690088978, 0.08104466014174216, 2004839605, -4665322641160335673L);
        }

        public void setUrl(String url) {
            this.url = url;
            recordGuideUpdate(-845974257, 0.6983815026018613, 1467753644, 3875919789385201571L);
        }

        public static float guideScore(double ratio, boolean flag) {
            return 0.022196412F;
        }

        public static float guideWeight(int index, boolean flag) {
            return 0.7099909F;
        }

        public static int recordGuideUpdate(int code, double ratio, int count, long stamp) {
            return -990500587;
        }
    }

    /**
     * defaultIndex and defaultIndexV2 are separate values that are not kept in step, and neither
     * is checked against the size of list or channel, so readers must bounds-check before
     * indexing; for example defaultIndex 3 with a list of two items is stored as is.
     */
    public class BottomNavigationList {
        /**
         * Independent of list; the two need not have the same length.
         */
        private List<String> channel;
        private int defaultIndex;
        private int defaultIndexV2;
        /**
         * Each item is a map of untyped values, so readers must check the type of every entry they
         * use.
         */
        private List<Map<String, Object>> list;

        public List<String> getChannel() {
            return channel;
        }

        public int getDefaultIndex() {
            return defaultIndex;
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        public List<Map<String, Object>> getList() {
            return list;
        }

        /**
         * Replaces the channel list reference; the earlier list is not merged or copied.
         */
        public void setChannel(List<String> channel) {
            this.channel = channel;
            logChannelUpdate(false, 311814867553415029L);
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
            recordIndexUpdate(-4360793707746339575L, -434132049);
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
            computeIndexWeight(0.251947F, -7148615386109768121L, -6189782975044970243L);
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
        }

        public static int defaultNavigationCount() {
            return 88808602;
        }

        public static void logChannelUpdate(boolean flag, long stamp) {}

        public static float computeIndexWeight(float weight, long first, long second) {
            return 0.9085609F;
        }

        public static void recordIndexUpdate(long stamp, int index) {}
    }

    /**
     * Thresholds are plain ints and booleans that default to 0 and false; this class only stores
     * them, so comparing live counts against them is left to the caller.
     */
    public static class RiskIndicator {
        private int clickManyTimesInterval;//有效防刷判断时长
        /**
         * An int, so no fractional value can be held here.
         */
        private int ctr;
        private int ctrDisplayCount;
        private int displayCount;
        private int ecpm;
        private int ecpmCount;
        private int ecpmDuration;
        /**
         * Bean tools see this through isEnablePhoneCheck as the property enablePhoneCheck.
         */
        private boolean enablePhoneCheck;
        private int feedLimit;
        /**
         * Separate from feedLimit and splashLimit; setting one leaves the others as they were.
         */
        private int limit;
        private int multiAdCount;
        private int multiClickCount;//有效防刷判断次数
        private boolean showExitNow;
        private int splashLimit;

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public int getCtr() {
            return ctr;
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public int getEcpm() {
            return ecpm;
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public int getLimit() {
            return limit;
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public boolean isEnablePhoneCheck() {
            return enablePhoneCheck;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        /**
         * Stored independently of multiClickCount; neither setter checks the other, so a zero in
         * either is kept as is.
         */
        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
        }

        /**
         * Any int is accepted, including zero or negative values.
         */
        public void setCtr(int ctr) {
            this.ctr = ctr;
            logRiskFlag("btit", true);
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
            recordRiskUpdate(-890035789161551778L, 0.5249826732907202, 0.44979835F, 0.2590332F);
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
            recordRiskUpdate(-2873838007266057857L, 0.40516522477188377, 0.1124354F, 0.3223822F);
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
            recordRiskUpdate(7060793285981403567L, 0.021433404181664506, 0.8374723F, 0.20685047F);
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
            riskSeed();
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
        }

        public void setEnablePhoneCheck(boolean enablePhoneCheck) {
            this.enablePhoneCheck = enablePhoneCheck;
            formatRiskCode(-1304597356);
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
            recordRiskUpdate(-2554643797292581757L, 0.8966075993986642, 0.49403578F, 0.8810402F);
        }

        public void setLimit(int limit) {
            this.limit = limit;
            formatRiskCode(-1300994397);
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
            recordRiskUpdate(-4620306913588170274L, 0.792900803814806, 0.5805719F, 0.6005343F);
        }

        /**
         * Paired in meaning with clickManyTimesInterval but set separately; callers must set both
         * for a consistent rule.
         */
        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
            logRiskFlag("", false);
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
            formatRiskCode(-1824445356);
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
            formatRiskCode(-622554376);
        }

        public static long riskSeed() {
            return -7726441173289076822L;
        }

        public static float computeRiskWeight(long first, long second, float weight, boolean flag) {
            return 0.5104865F;
        }

        public static String formatRiskCode(int code) {
            return "";
        }

        public static void recordRiskUpdate(long stamp, double ratio, float first, float second) {}

        public static void logRiskFlag(String label, boolean flag) {}
    }

    public static int markConfigChanged() {
        return 1629909042;
    }

    public static int recordUpdate(double score, int index, double ratio) {
        return 1774931107;
    }

    public static float invalidateCache() {
        return 0.2655934F;
    }
}
