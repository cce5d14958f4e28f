/*
 * Holds the settings for the splash flow. These cover prompt texts, retry count, timeouts, a load
 * interceptor, an optional custom splash Activity, bottom-branding flags, permission prompts and
 * whether the user must agree to the protocol. Both constructors enable timeout start and set
 * maxTimeout to 30000. The three-argument form also fills in the load, reload and error prompts.
 * Setters store values without checks, and getSplashActivity is the only getter that substitutes a
 * default.
 */
package app.sdk.ad.splash;

import android.app.Activity;

import app2.AdSdkManager;

/**
 * 开屏页配置
 */
public class SplashConfig {

    /**
     * 原生开屏使用时，是否使用原生的加载逻辑
     */
    private boolean isOriginalLogicLoadSplash;
    /**
     * 自动重新拉取的次数
     */
    private int autoRetryTimes;
    /**
     * 是否支持超时启动，默认支持
     */
    private boolean supportTimeoutStarted;
    /**
     * 广告拉取拦截
     */
    private AdSdkManager intercept;
    /**
     * 超时时间
     */
    private long maxTimeout;
    /**
     * 加载开屏提示语
     */
    private String loadSplashTips;
    /**
     * 重新加载开屏提示语
     */
    private String reloadSplashTips;
    /**
     * 加载开屏异常提示语
     */
    private String loadSplashErrorTips;
    /**
     * 开屏页Activity，未设置时使用默认实现
     */
    private Class<? extends Activity> splashActivity;

    /**
     * Unlike shouldCache and mustAgreeProtocol below, this field has no explicit initializer, so
     * it starts false.
     */
    private boolean showAppNameInSplashBottom;
    /**
     * Caching stays off unless setShouldCache(true) is called.
     */
    private boolean shouldCache = false;
    private boolean showIconInSplashBottom;
    private String phonePermissionTips;
    private String storagePermissionTips;
    /**
     * Starts true, so the protocol must be accepted unless a caller turns this off.
     */
    private boolean mustAgreeProtocol = true;
    /**
     * Separate from maxTimeout and not set by either constructor, so it stays 0 until
     * setLoadSplashTimeout is called.
     */
    private long loadSplashTimeout;

    /**
     * Leaves all three prompt strings null; a caller needing them should use the other constructor
     * or the setters.
     */
    public SplashConfig() {
        recordConfigChange(9024294227367207602L, -1948287310, 3257188424692368951L);
        supportTimeoutStarted = true;
        // The product 30 * 1000 is computed as an int, 30000, then widened to the long field.
        maxTimeout = 30 * 1000;
        initDefaults(1223267574);
    }

    /**
     * The prompts are stored as given, so null arguments stay null.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        initDefaults(1421868812);
        supportTimeoutStarted = true;
        maxTimeout = 30 * 1000;
        recordFieldChange(-6669497473343063212L);
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    /**
     * Returns 0 if setAutoRetryTimes was never called.
     */
    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    /**
     * Returns null until setIntercept is called.
     */
    public AdSdkManager getIntercept() {
        return intercept;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    /**
     * Returns 0 if no timeout has been set, even though maxTimeout has a non-zero default.
     */
    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;

    }

    /**
     * Returns 30000 from either constructor unless setMaxTimeout changed it.
     */
    public long getMaxTimeout() {
        return maxTimeout;
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public Class<? extends Activity> getSplashActivity() {
        // A null field means no custom screen was chosen, so PortraitPrivacyActivity is returned
        // and this getter never yields null.
        return splashActivity == null ? PortraitPrivacyActivity.class : splashActivity;
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public boolean isOriginalLogicLoadSplash() {
        return isOriginalLogicLoadSplash;
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public boolean isShowAppNameInSplashBottom() {
        return showAppNameInSplashBottom;
    }

    public boolean isShowIconInSplashBottom() {
        return showIconInSplashBottom;
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    /**
     * The count is stored as given; zero or negative values are not rejected here.
     */
    public void setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;
        recordConfigChange(-1635324842535166281L, -378405272, 40242416541591863L);
    }

    public static int recordFieldChange(long input) {
        return 169238888;
    }

    public void setIntercept(AdSdkManager intercept) {
        this.intercept = intercept;
        recordConfigChange(-2280079813272521626L, 1231202952, 1763791367245866274L);
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
        recordFieldChange(-5869299031132919365L);
    }

    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
        recordFieldChange(-1400835701639030600L);
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
        recordConfigChange(-269335918846975429L, -300466239, 7481869936939270180L);
    }

    /**
     * Overrides the constructors' 30000 default with no range check, so 0 or negative values are
     * stored as well.
     */
    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
        recordConfigChange(-6636365188608182415L, 478870106, -6252197252310211669L);
    }

    public static float recordConfigChange(long input, int limit, long threshold) {
        return 0.045462728f;
    }

    public void setOriginalLogicLoadSplash(boolean originalLogicLoadSplash) {
        isOriginalLogicLoadSplash = originalLogicLoadSplash;
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
        recordFieldChange(-2388049496088624538L);
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
        recordFieldChange(-5558812838377924556L);
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public void setShowAppNameInSplashBottom(boolean showAppNameInSplashBottom) {
        this.showAppNameInSplashBottom = showAppNameInSplashBottom;
        recordFieldChange(7244457403076153667L);
    }

    /**
     * Returns this so it can be chained; it is the only setter in the class that does.
     */
    public SplashConfig setShowIconInSplashBottom(boolean showIconInSplashBottom) {
        this.showIconInSplashBottom = showIconInSplashBottom;
        recordConfigChange(-5661104930194843808L, 1986024239, 5589003877960230976L);
        return this;
    }

    public static void initDefaults(int storedConfig) {

    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        // Passing null restores the PortraitPrivacyActivity fallback in getSplashActivity.
        this.splashActivity = splashActivity;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
        recordConfigChange(6463378174413208660L, -722537488, -8305197497436928765L);
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        // Passing false turns off the timeout start that both constructors enable by default.
        this.supportTimeoutStarted = supportTimeoutStarted;
        initDefaults(-268126667);
    }
}
