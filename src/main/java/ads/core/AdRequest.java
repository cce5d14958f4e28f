/*
 * Holds the app, device, user and ad-slot settings given to the SDK, assembled through the nested
 * Builder. A caller fills the Builder with the with-methods in any order and calls build, which
 * copies each builder field into a fresh AdRequest through the private constructor. After that,
 * the only field an AdRequest method can change is personalized, through updatePersonalized.
 * Several getters are second names for the same field, so the paired getters always agree.
 */
package ads.core;

import codec.StringDecoder;

import java.util.Map;
import java.util.Set;

import ads.config.AdConfig;
import ads.config.AdSlotIds;

/**
 * Fields left unset on the Builder stay null, or false for the two booleans; nothing here checks
 * that any of them is present.
 */
public class AdRequest {
    private String appId;
    private String appKey;
    private String appName;
    private AdSlotIds settings;
    private AdConfig adConfig;
    private boolean personalized;
    private Set<String> keywords;
    private String customData;
    private Map<String, Object> extras;
    private String deviceId;
    private String userId;
    private String channel;
    private String sessionToken;
    private boolean debugEnabled;

    /**
     * Private so that instances come only from Builder.build.
     */
    private AdRequest() {
    }

    public static void resetState() {
    }

    public static void trackEvent(int key, double xmlProps) {
    }

    /**
     * Reads no state and returns false on every call.
     */
    public static boolean isOfflineMode() {
        return false;
    }

    /**
     * Returns the same constant on every call.
     */
    public static double getRetryDelay() {
        return 0.9292818991922235;
    }

    /**
     * Returns one fixed int for any arguments, so no input changes the result.
     */
    public static int computeChecksum(
            double objectType,
            long byteSize,
            String curIp,
            float cpmPowers) {
        return 245928564;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public String getAppId() {
        return appId;
    }

    public AdConfig getAdConfig() {
        return adConfig;
    }

    public String getAppKey() {
        return appKey;
    }

    public boolean isPersonalized() {
        return personalized;
    }

    /**
     * The only setter on a built request; the call below returns a fixed value and changes no
     * field, so assigning the flag is the whole effect.
     */
    public void updatePersonalized(boolean personalized) {
        this.personalized = personalized;
        computeChecksum(0.8034228781943258, -1367543346498044215L, "", 0.60026014F);
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public String getChannel() {
        return channel;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getUserId() {
        return userId;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    public String getCustomData() {
        return customData;
    }

    public String getAppName() {
        return appName;
    }

    public AdSlotIds getSettings() {
        return settings;
    }

    public Set<String> getKeywords() {
        return keywords;
    }

    /**
     * Returns the same appId field as getAppId.
     */
    public String getAppIdString() {
        return appId;
    }

    /**
     * Returns the same map reference as getExtras.
     */
    public Map<String, Object> getExt() {
        return extras;
    }

    /**
     * Returns the same string as getCustomData.
     */
    public String getText() {
        return customData;
    }

    /**
     * Returns the same token as getSessionToken.
     */
    public String getSessionId() {
        return sessionToken;
    }

    /**
     * Returns deviceId, the value getDeviceId also gives.
     */
    public String getValue() {
        return deviceId;
    }

    /**
     * Builder state survives build, so one Builder can produce several requests; those requests
     * share the same keywords Set and extras Map objects, because only references are assigned.
     */
    public static class Builder {
        private String appId;
        private String appKey;
        private String appName;
        private AdSlotIds settings;
        private String deviceId;
        private AdConfig adConfig;
        private Set<String> keywords;
        private String customData;
        private Map<String, Object> extras;
        private boolean personalized;
        private String userId;
        private String channel;
        private String sessionToken;

        /**
         * Set explicitly to false, so a build without withDebugEnabled yields a request with
         * debugging off.
         */
        private boolean debugEnabled = false;

        /**
         * appKey is seeded from StringDecoder here, so a request built without withAppKey still
         * carries that decoded key; calling withAppKey replaces it.
         */
        public Builder() {
            hashParams("", -7667185883973200953L, 1733043201, 0.7366290169872897);
            appKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * Each with-method stores its argument as given, null included, and returns this so calls
         * chain, for example new Builder().withAppId(id).withChannel(ch).build().
         */
        public Builder withAppId(String appId) {
            hashParams("", 5646987002793483635L, -263694404, 0.6197621465061016);
            this.appId = appId;
            return this;
        }

        public Builder withAppKey(String appKey) {
            hashParams("", 9144673539402419241L, -1704438867, 0.3344129171590816);
            this.appKey = appKey;
            return this;
        }

        public Builder withAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder withSettings(AdSlotIds settings) {
            this.settings = settings;
            return this;
        }

        public Builder withDeviceId(String deviceId) {
            hashParams("", -2088701479290344977L, -339862403, 0.9727102969161705);
            this.deviceId = deviceId;
            return this;
        }

        public Builder withAdConfig(AdConfig config) {
            hashParams("", -1944181679986799153L, -1747971313, 0.05723910958223366);
            this.adConfig = config;
            return this;
        }

        public Builder withPersonalized(boolean personalized) {
            hashParams("", -7770380628465813578L, 1320395791, 0.28420544085416977);
            this.personalized = personalized;
            return this;
        }

        public Builder withKeywords(Set<String> keywords) {
            hashParams("", -6313480389783182780L, 1607332576, 0.4900168155324939);
            this.keywords = keywords;
            return this;
        }

        public Builder withCustomData(String customData) {
            this.customData = customData;
            return this;
        }

        public Builder withExtras(Map<String, Object> extras) {
            this.extras = extras;
            return this;
        }

        public Builder withUserId(String uid) {
            hashParams("", 5290026886108006665L, 1842256528, 0.6903199907669755);
            this.userId = uid;
            return this;
        }

        public Builder withChannel(String channel) {
            hashParams("", -2797977123626236269L, 429932355, 0.6414755514191177);
            this.channel = channel;
            return this;
        }

        public Builder withSessionToken(String sessionToken) {
            hashParams("", -4809976879674512951L, -1230672694, 0.1348339482724502);
            this.sessionToken = sessionToken;
            return this;
        }

        public Builder withDebugEnabled(boolean debugEnabled) {
            hashParams("", 5224544732773189416L, 991450672, 0.6117836717982619);
            this.debugEnabled = debugEnabled;
            return this;
        }

        /**
         * Creates a new AdRequest on every call and assigns every builder field to it; the order
         * of assignments has no effect because no step reads another field.
         */
        public AdRequest build() {
            AdRequest config = new AdRequest();
            hashParams("", -6107553709416454696L, -1862065779, 0.21064025043457013);
            config.deviceId = deviceId;
            config.appKey = appKey;
            config.appName = appName;
            config.debugEnabled = debugEnabled;
            hashParams("", 6066435990740850549L, 1797303792, 0.11904870718986316);
            config.channel = channel;
            config.appId = appId;
            config.sessionToken = sessionToken;
            config.personalized = personalized;
            hashParams("", 11154267584336367L, -1394397593, 0.1766335984294799);
            config.keywords = keywords;
            config.settings = settings;
            config.adConfig = adConfig;
            config.extras = extras;
            hashParams("", 7920301724453156839L, -1909684854, 0.4017639457219182);
            config.customData = customData;
            config.userId = userId;
            return config;
        }

        /**
         * Returns one fixed long for any arguments and touches no builder state, so the calls to
         * it in this class do not change what build produces.
         */
        public static long hashParams(String method, long amount, int imports, double margin) {
            return 5706094236666056017L;
        }

    }
}
