/*
 * Holds an ad configuration as a tree of plain beans, with AdConfigs as the root that exposes one
 * AdConfigModel through getModel. AdConfigModel carries top-level settings, lists of PositionBean,
 * PlatformBean and PriorityBean, and two UnitedEnable switch sets. Each PositionBean can in turn
 * point to an Originalities and a PriorityBean. Data moves only through getters and setters: each
 * setter stores its argument unchanged with no validation, and each getter returns the stored
 * field, so lists, maps and arrays are shared rather than copied. Only PlatformBean is a static
 * nested class; the other nested beans are inner classes and need an enclosing AdConfigs instance.
 */
package app.core.data.ads.config;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import ads.config.AdConfig2;
import ads.config.BaseResponse;

/**
 * Response root whose only state of its own is model. Because the nested bean types are declared
 * inside it, each instance of the inner ones, which are all but PlatformBean, is bound to an
 * AdConfigs object.
 */
public class AdConfigs extends BaseResponse {

    /**
     * Root of the configuration tree. No method in this class assigns it, so as an object field it
     * starts out null and getModel returns it as it stands.
     */
    private AdConfigModel model;

    /**
     * Returns the model reference itself, so changes made through it alter this response; callers
     * should expect null whenever the field was never filled.
     */
    public AdConfigModel getModel() {
        return model;
    }

    // The static helpers in this file return fixed values; the setters ignore their results.
    public static long defaultSeed() {
        return -7124014148612515785L;
    }

    public static long computeChecksum(double ratio, String key, long first, long second) {
        return -4905320712287513302L;
    }

    public static long combineCodes(int first, int second, int third) {
        return 1635584637351038829L;
    }

    public static long computeOffset(float x, float y, long base) {
        return -4807721624821740544L;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject json) {
        return null;
    }

    /**
     * Static nested class, so new AdConfigs.PlatformBean() works without an AdConfigs instance,
     * unlike the inner beans below. One entry holds appKey, channel and id, plus, for seven slot
     * kinds (feed, banner, fullscreen, interaction, interactionfull, reward, splash), a String
     * value paired with an int render type.
     */
    public static class PlatformBean {
        /**
         * Stored exactly as given; null and empty strings pass through untouched to getAppKey.
         */
        private String appKey;
        private String feed;
        /**
         * Each render-type int starts at 0, so a slot whose render type was never set reads back
         * the same as one explicitly set to 0.
         */
        private int feedRenderType;
        private String banner;
        private int bannerRenderType;
        private String channel;
        public static double computeSlotWeight(int count, double weight, boolean inverse) {
            return 0.11395537912732423;
        }
        public static int computeRenderCode(float ratio, long code) {
            return -1618491031;
        }
        public static int computeInteractionCode(float ratio, String tag, int first, int second) {
            return 1189730456;
        }
        public static double computeFeedWeight(String first, String second, boolean flag, long seed) {
            return 0.1788260660057146;
        }
        /**
         * The fullscreen through splash slots follow the same String-plus-render-type pairing as
         * feed and banner above.
         */
        private String fullscreen;
        private int fullscreenRenderType;
        private String id;
        private String interaction;
        private int interactionRenderType;
        /**
         * interactionfull is a slot separate from interaction, with its own value and render type
         * and, in UnitedEnable, its own enable flag.
         */
        private String interactionfull;
        private int interactionfullRenderType;
        private String reward;
        private int rewardRenderType;
        private String splash;
        private int splashRenderType;

        public String getAppKey() {
            return appKey;
        }

        /**
         * Stores the key without trimming or checking it; a later call replaces the value
         * outright.
         */
        public void setAppKey(String appKey) {
            this.appKey = appKey;
            computeSlotWeight(-1324391088, 0.9495709998314741, false);
        }

        /**
         * Returns the stored slot string, or null when setFeed has not been called on this entry.
         */
        public String getFeed() {
            return feed;
        }

        public void setFeed(String feed) {
            this.feed = feed;
            computeFeedWeight("wshv", "jsnkpcfhf", false, 2808168813102899329L);
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
            computeFeedWeight("nbbgqjm", "wbomr", false, 1945404552024015715L);
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            computeSlotWeight(-961200007, 0.963083852842558, false);
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        /**
         * Plain assignment: any int, negative included, is accepted as a render type.
         */
        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
        }

        public String getChannel() {
            return channel;
        }

        /**
         * Sets the channel of this platform entry only; AdConfigModel keeps its own channel field,
         * and the two are never synced here.
         */
        public void setChannel(String channel) {
            this.channel = channel;
            computeRenderCode(0.3515895f, -6047056320823019375L);
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
            computeSlotWeight(1983416377, 0.6026354997867716, false);
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
            computeRenderCode(0.97494525f, -4192555306022500448L);
        }

        public String getId() {
            return id;
        }

        /**
         * Stores id as given; nothing here checks that ids are unique across the platform list.
         */
        public void setId(String id) {
            this.id = id;
            computeRenderCode(0.42338735f, 7659114218998293736L);
        }

        public String getInteraction() {
            return interaction;
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
            computeSlotWeight(-2010809326, 0.10490094937548378, true);
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
            computeInteractionCode(0.8427818f, "ddoe", -1653235399, -892689553);
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
            computeFeedWeight("oqtgrxysm", "fdepjhl", false, -5463326665656350816L);
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
            computeSlotWeight(-1079069758, 0.8868885721023763, true);
        }

        public String getSplash() {
            return splash;
        }

        public void setSplash(String splash) {
            this.splash = splash;
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
            computeFeedWeight("aepq", "ajvnr", false, -8189789361290515502L);
        }
    }

    /**
     * Inner (non-static) class: an instance is created as outer.new PriorityBean() from an
     * AdConfigs object and keeps a hidden reference to it. It holds one int per provider name
     * (csj, dk, gdt, ks, official, ow, to), a type int and the newPriority array, all stored
     * exactly as given with no range check.
     */
    public class PriorityBean {

        /**
         * Provider ints default to 0, so an unset entry cannot be told apart from an explicit 0
         * through these getters.
         */
        private int csj;
        private int dk;
        private int gdt;
        public static boolean isPriorityValid(double value, float factor) {
            return true;
        }

        private int ks;
        private int official;
        private int ow;
        /**
         * The only array in the bean; it starts as null and no method here allocates or fills it.
         */
        private int[] newPriority;
        private int to;
        /**
         * Independent of PositionBean.type; nothing here links the two values.
         */
        private int type;

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            validateTag("qqkbqsfec");
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
            formatPriorityKey(-578849093, 1015943131, "lcgaf");
        }

        public static String formatPriorityKey(int first, int second, String key) {
            return "fknn";
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            formatPriorityKey(173803934, 894949676, "rfulxbqs");
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
            validateTag("txgepk");
        }


        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            defaultLabel();
        }

        public static String defaultLabel() {
            return "lputiwp";
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
            defaultLabel();
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            formatPriorityKey(544709696, 1474994336, "ijoqgywk");
        }

        public static boolean validateTag(String tag) {
            return false;
        }

        /**
         * Returns the stored array itself, not a copy: writing to its elements changes this bean,
         * and a null return means no array was set.
         */
        public int[] getNewPriority() {
            return newPriority;
        }

        /**
         * Keeps the caller's array reference, so later edits the caller makes to that array show
         * through getNewPriority; passing null clears it.
         */
        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
            formatPriorityKey(2051600584, -1180961205, "oorxnfvt");
        }
    }

    /**
     * Inner class pairing each provider name (csj, dk, gdt, ks, official, ow, to) with a second
     * int under the same name plus Style, giving fourteen int fields that all default to 0. Like
     * PriorityBean it needs an enclosing AdConfigs to be constructed, and a PositionBean refers to
     * one through its originalities field.
     */
    public class Originalities {

        private int csj;
        /**
         * Each Style value is independent of its base value: setting csj leaves csjStyle as it
         * was, and the reverse.
         */
        private int csjStyle;
        private int dk;
        private int dkStyle;
        private int gdt;
        private int gdtStyle;
        private int ks;

        public static float computeStyleWeight(boolean enabled, double weight) {
            return 0.87700474f;
        }
        private int ksStyle;
        private int official;
        private int officialStyle;
        private int ow;
        private int owStyle;
        private int to;
        private int toStyle;

        /**
         * Getters here return the raw int; a value of 0 may mean either unset or set to 0.
         */
        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            notifyChanged();
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public static void notifyChanged() {
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            isGdtBlocked();
        }

        public static boolean isGdtBlocked() {
            return false;
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
            computeStyleWeight(true, 0.8124682037832816);
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
            notifyChanged();
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
            computeStyleWeight(true, 0.09543840604148734);
        }

        public static void logStyleChange(float ratio, String tag) {

        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
            logStyleChange(0.46759766f, "hvnacr");
        }

        public static double applyCsjAdjustments(boolean csj) {
            return 0.522360807884209;
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            computeStyleWeight(false, 0.19876306272439437);
        }

        public int getOwStyle() {
            return owStyle;
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
            applyCsjAdjustments(true);
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
            computeStyleWeight(false, 0.1945291719047435);
        }

        public int getToStyle() {
            return toStyle;
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
            applyCsjAdjustments(true);
        }
    }

    /**
     * Inner class for one ad position: identity fields (boardName, boardToken, code, desc, type),
     * a cache int, per-provider String values with int render types, the csj_un and top_un strings
     * with int enable flags, and links to an Originalities and a PriorityBean. Provider coverage
     * is uneven: dk has a String but no render type, and there is no to field here, unlike in
     * PriorityBean and Originalities.
     */
    public class PositionBean {

        private String boardName;
        private String boardToken;
        /**
         * A plain int with no unit or range enforced by this class.
         */
        private int cache;
        private String code;
        private String csj;
        public static String formatRatioLabel(float value) {
            return "uhhmtwwma";
        }
        private int csjRenderType;
        /**
         * These per-position int flags share names with AdConfigModel's csj_unEnable and
         * top_unEnable, which are UnitedEnable objects; they are separate fields of different
         * types, and nothing here keeps them in step.
         */
        private String csj_un;
        private int csj_unEnable;
        private String desc;
        private String dk;
        private String gdt;
        private int gdtRenderType;
        private String ks;
        private int ksRenderType;
        private String official;
        private int officialRenderType;
        private String ow;
        private int owRenderType;
        private String top_un;
        private int top_unEnable;
        private int type;
        /**
         * Held by reference: the same Originalities or PriorityBean object may be attached to
         * several positions, and a change made through one position then shows through all of
         * them.
         */
        private Originalities originalities;
        /**
         * A single PriorityBean per position, distinct from the priority list on AdConfigModel;
         * nothing here copies values between them.
         */
        private PriorityBean priority2020;

        public String getBoardName() {
            return boardName;
        }

        /**
         * Stores the name as given; names are not checked for uniqueness across positions.
         */
        public void setBoardName(String boardName) {
            this.boardName = boardName;
            formatRatioLabel(0.27202916f);
        }

        public String getBoardToken() {
            return boardToken;
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
        }

        public int getCache() {
            return cache;
        }

        public void setCache(int cache) {
            this.cache = cache;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
            formatRatioLabel(0.4742266f);
        }

        public String getCsj() {
            return csj;
        }

        public void setCsj(String csj) {
            this.csj = csj;
            formatRatioLabel(0.46952552f);
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
            formatRatioLabel(0.16525161f);
        }

        public String getCsj_un() {
            return csj_un;
        }

        public void setCsj_un(String csj_un) {
            // Stored independently of csj_unEnable; setting one does not touch the other.
            this.csj_un = csj_un;
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            formatRatioLabel(0.33311737f);
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getDk() {
            return dk;
        }

        public void setDk(String dk) {
            this.dk = dk;
            formatRatioLabel(0.36244822f);
        }

        public String getGdt() {
            return gdt;
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
            formatRatioLabel(0.7532727f);
        }

        public String getKs() {
            return ks;
        }

        public void setKs(String ks) {
            this.ks = ks;
            formatRatioLabel(0.18125272f);
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
            formatRatioLabel(0.33771616f);
        }

        public String getOfficial() {
            return official;
        }

        public void setOfficial(String official) {
            this.official = official;
            formatRatioLabel(0.03092289f);
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
            formatRatioLabel(0.8205168f);
        }

        public String getOw() {
            return ow;
        }

        public void setOw(String ow) {
            this.ow = ow;
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
            formatRatioLabel(0.91641855f);
        }

        public String getTop_un() {
            return top_un;
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
            formatRatioLabel(0.19329524f);
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            formatRatioLabel(0.14565533f);
        }

        public Originalities getOriginalities() {
            return originalities;
        }

        /**
         * Stores the reference as given; the stored Originalities keeps its own enclosing
         * AdConfigs, which need not be the one that owns this position.
         */
        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
            formatRatioLabel(0.8518385f);
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        /**
         * Passing null removes the link, so readers of getPriority2020 must handle a null bean.
         */
        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
            formatRatioLabel(0.41362113f);
        }
    }

    /**
     * Inner class holding the top-level configuration: scalar switches and strings, two maps, the
     * AdConfig2 template and a bottom-navigation list, the position, platform and priority lists,
     * and two UnitedEnable switch sets. Every field starts at its Java default (0, 0L or null) and
     * keeps it until its setter runs.
     */
    public class AdConfigModel {

        private String ab_test_groups;
        public static long computeDelayCode(float ratio, String tag, double weight) {
            return 6877255241880696139L;
        }
        /**
         * Values are untyped Objects, so readers must check and cast each entry; the map is stored
         * by reference and can be null.
         */
        private Map<String, Object> adCollectConfig;
        private int adPopConfirm;
        /**
         * The only boxed Integer field here: it can be null, and unboxing it, as in int t =
         * getAdPositionType(), throws NullPointerException in that case.
         */
        private Integer adPositionType;
        private int adTurn;
        private String activity_platform;
        private int day;
        private int off;
        private int switchTo;
        private String aft;
        private int turn;
        private String ft;
        private String barrel;
        private String captchaUrl;
        private String presetAdUrl;
        private String presetAdMd5;
        private String backupField;
        private String ftSign;
        private String aid;
        private String csite;
        private String channel;
        /**
         * Two UnitedEnable objects, one per prefix; each is null until set and carries its own set
         * of per-slot flags.
         */
        private UnitedEnable csj_unEnable;
        private UnitedEnable top_unEnable;
        /**
         * List of PriorityBean, separate from the single priority2020 bean on each PositionBean.
         */
        private List<PriorityBean> priority;
        /**
         * A long stored as given; this class applies no unit or range to it.
         */
        private long register_time;
        /**
         * String-to-String map kept by reference; entries added through getDimension land in this
         * model.
         */
        private Map<String, String> dimension;
        private AdConfig2 template;
        /**
         * A nested type of AdConfig2 kept beside template rather than read from it; the two
         * references are set independently.
         */
        private AdConfig2.BottomNavigationList sourceNavigationList;
        private int appId;
        public static String computeTimeCode(double value) {
            return "odtq";
        }
        /**
         * An int rather than a boolean, so values other than 0 and 1 are stored as they are and
         * callers decide how to read them.
         */
        private int isForceWaterfall;
        private String platform_str;
        /**
         * Lists are stored and returned by reference; a caller that adds to the list from
         * getPosition changes this model directly.
         */
        private List<PositionBean> position;
        private List<PlatformBean> platform;

        private int ritValue;

        public List<PositionBean> getPosition() {
            return position;
        }

        /**
         * Accepts null or an empty list alike; an empty list stays distinguishable from null
         * through getPosition.
         */
        public void setPosition(List<PositionBean> position) {
            this.position = position;
            computeScoreRatio(0.5351026f, "oyqoix", 1984046380, 0.4584552f);
        }

        public static double computeScoreRatio(float ratio, String tag, int code, float weight) {
            return 0.6897739572908839;
        }

        public List<PlatformBean> getPlatform() {
            return platform;
        }

        /**
         * Stores the platform list reference unchanged; entries are PlatformBean objects, which
         * unlike the other beans need no enclosing AdConfigs.
         */
        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
        }

        public List<PriorityBean> getPriority() {
            return priority;
        }

        /**
         * Stores the list as given; duplicate or null elements are kept.
         */
        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public int getAppId() {
            return appId;
        }

        public void setAppId(int appId) {
            this.appId = appId;
            computeScoreRatio(0.4908439f, "ijplkg", 1473923164, 0.2773348f);
        }

        public AdConfig2.BottomNavigationList getSourceNavigationList() {
            return sourceNavigationList;
        }

        public void setSourceNavigationList(AdConfig2.BottomNavigationList sourceNavigationList) {
            this.sourceNavigationList = sourceNavigationList;
            computeOffsetCode("pvxcaxwgoo", 0.81525004f, 0.6385729f);
        }

        public static int computeOffsetCode(String tag, float first, float second) {
            return -1539272424;
        }

        public Map<String, Object> getAdCollectConfig() {
            return adCollectConfig;
        }

        public void setAdCollectConfig(Map<String, Object> adCollectConfig) {
            this.adCollectConfig = adCollectConfig;
            computeOffsetCode("mldnrvmtuy", 0.43119425f, 0.7803333f);
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
            computeTimeCode(0.5521747278211208);
        }

        public Integer getAdPositionType() {
            return adPositionType;
        }

        /**
         * Accepts null, which is the only way to mark this value as absent among the model's
         * numeric settings.
         */
        public void setAdPositionType(Integer adPositionType) {
            this.adPositionType = adPositionType;
            computeDelayCode(0.88386244f, "anddyxprv", 0.08258233047531305);
        }

        public int getRitValue() {
            return ritValue;
        }

        public void setRitValue(int ritValue) {
            this.ritValue = ritValue;
            computeDelayCode(0.77120084f, "feefsgeosm", 0.8735756327517067);
        }

        public int getAdTurn() {
            return adTurn;
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
            computeDelayCode(0.42249858f, "flmijx", 0.08194993418460772);
        }

        public String getAft() {
            return aft;
        }

        public void setAft(String aft) {
            this.aft = aft;
            computeTimeCode(0.27189677323337336);
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
            computeOffsetCode("xfmdbjh", 0.24945796f, 0.61983424f);
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
            computeTimeCode(0.2628218436983256);
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
            computeTimeCode(0.28336723599030433);
        }

        public int getOff() {
            return off;
        }

        public void setOff(int off) {
            this.off = off;
            computeOffsetCode("hnsk", 0.7415953f, 0.25485182f);
        }

        public int getTurn() {
            return turn;
        }

        public void setTurn(int turn) {
            this.turn = turn;
            computeOffsetCode("wqb", 0.5690242f, 0.743822f);
        }

        public String getBarrel() {
            return barrel;
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
            computeTimeCode(0.4599788542674883);
        }

        public String getCaptchaUrl() {
            return captchaUrl;
        }

        public void setCaptchaUrl(String captchaUrl) {
            this.captchaUrl = captchaUrl;
            computeScoreRatio(0.057706952f, "hygtb", -1777483385, 0.37010342f);
        }

        public String getPresetAdUrl() {
            return presetAdUrl;
        }

        public void setPresetAdUrl(String presetAdUrl) {
            this.presetAdUrl = presetAdUrl;
            computeScoreRatio(0.26630485f, "nlch", -1315345914, 0.70105076f);
        }

        public String getPresetAdMd5() {
            return presetAdMd5;
        }

        public void setPresetAdMd5(String presetAdMd5) {
            this.presetAdMd5 = presetAdMd5;
            computeOffsetCode("vxhp", 0.29574633f, 0.4831149f);
        }

        public String getBackupField() {
            return backupField;
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
            computeDelayCode(0.33946478f, "cxgxivjo", 0.6319389548407726);
        }

        public String getFt() {
            return ft;
        }

        public void setFt(String ft) {
            this.ft = ft;
            computeTimeCode(0.8673624880173271);
        }

        public String getFtSign() {
            return ftSign;
        }

        public void setFtSign(String ftSign) {
            this.ftSign = ftSign;
            computeScoreRatio(0.9566691f, "njan", -1641499145, 0.099420846f);
        }

        public Map<String, String> getDimension() {
            return dimension;
        }

        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
            computeOffsetCode("pomqe", 0.18091953f, 0.8949356f);
        }

        public AdConfig2 getTemplate() {
            return template;
        }

        public void setTemplate(AdConfig2 template) {
            this.template = template;
        }

        public String getCsite() {
            return this.csite;
        }

        public void setCsite(String csite) {
            this.csite = csite;
            computeOffsetCode("gueopaq", 0.8803066f, 0.33771837f);
        }

        public String getChannel() {
            return channel;
        }

        /**
         * Model-level channel, separate from the channel field on each PlatformBean.
         */
        public void setChannel(String channel) {
            this.channel = channel;
            computeTimeCode(0.4013420488988507);
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        /**
         * Stores the UnitedEnable reference; passing the same object to both this setter and
         * setTop_unEnable makes the two fields share one flag set.
         */
        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
            computeTimeCode(0.1746932978787782);
        }

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
            computeScoreRatio(0.64208686f, "sxs", -2112051475, 0.5089406f);
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
        }

        public long getRegister_time() {
            return register_time;
        }

        /**
         * Any long is kept, including 0, which matches the field's default and so reads back the
         * same as never set.
         */
        public void setRegister_time(long register_time) {
            this.register_time = register_time;
            computeTimeCode(0.168556813727068);
        }

    }

    /**
     * Inner class holding one int enable flag for each slot kind that PlatformBean names (feed,
     * banner, fullscreen, interaction, interactionfull, reward, splash), plus the splashBottomCode
     * string. AdConfigModel keeps two of these, csj_unEnable and top_unEnable; flags default to 0
     * and any int is stored unchanged.
     */
    public class UnitedEnable {

        private int feedEnable;
        private int bannerEnable;
        private int fullscreenEnable;
        private int interactionEnable;
        private int interactionfullEnable;
        private int rewardEnable;
        /**
         * The one String field here; it sits beside splashEnable but is stored independently of
         * it.
         */
        private String splashBottomCode;
        private int splashEnable;

        public int getFeedEnable() {
            return feedEnable;
        }

        /**
         * No normalization: setFeedEnable(2) keeps 2, so a caller comparing against 1 sees it as a
         * different value.
         */
        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
        }

        public int getBannerEnable() {
            return bannerEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
            checkSlotState(2289559159034399031L, 0.027835846f, true, true);

        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
            checkSlotState(-3314463952917036727L, 0.20318186f, true, false);
        }

        public static boolean checkSlotState(long code, float ratio, boolean first, boolean second) {
            return true;
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
            computeEnableRatio(0.7461958649137264, 959733901, "dmy");
        }

        public static float computeEnableRatio(double ratio, int code, String tag) {
            return 0.67250663f;
        }

        public static double defaultWeight() {
            return 0.9158548588196374;
        }

        public static boolean validateReward(float ratio, int code, String tag) {
            return true;
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
            defaultWeight();
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
            validateReward(0.30904907f, 1186135813, "qgrwwrrbb");
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
            defaultWeight();
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
            computeEnableRatio(0.7918202011197648, 620319296, "uorbh");
        }
    }

}
