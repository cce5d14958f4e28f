package sdk;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.sdk.core.config.AppConfigManager;

/**
 * The app's facade: the application context, the backend host and a registry of service plug-ins looked up by the
 * interface they implement.
 */
public class AdManager2 implements manager.AdLoader, admanager.AdHolder {
    private static final AdManager2 INSTANCE = new AdManager2();
    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();
    private Context context;

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        AppConfigManager.getInstance().init(this.context);
    }

    public Context getContext() {
        return context;
    }

    public <T> void registerService(Class<T> type, T service) {
        services.put(type, service);
    }

    public void unregisterService(Object service) {
        services.values().remove(service);
    }

    public <T> T getService(Class<T> type) {
        return type.cast(services.get(type));
    }

    /** Host of the app's backend (the callers append the API path). */
    public String getBaseUrl() {
        return AppConfigManager.getInstance().getConfig().getHost();
    }

    /** The callers use it as the host of the backend's weather, withdraw and user APIs. */
    public String getAppKey() {
        return getBaseUrl();
    }

    public boolean isLogin() {
        String token = AppConfigManager.getInstance().getConfig().getToken();
        return token != null && !token.isEmpty();
    }

    /** Pays an order through PayManager: the order JSON (pay-record's data) becomes the pay params. */
    public void payAndOpen(android.app.Activity activity, String channel, org.json.JSONObject data, Object extra,
            app.pay.PayCallback callback) {
        java.util.Map<String, String> params = new java.util.HashMap<>();
        if (data != null) {
            for (java.util.Iterator<String> keys = data.keys(); keys.hasNext(); ) {
                String key = keys.next();
                params.put(key, data.optString(key));
            }
        }
        app.pay.PayManager.getInstance().pay(activity, channel, params, callback);
    }
    /** The whole remote configuration, from the config plug-in (nothing happens when none is registered). */
    public void requestConfig(modules.ViewFallbackExtractor.MessageEvent callback) {
        modules.ViewFallbackExtractor config = getService(modules.ViewFallbackExtractor.class);
        if (config != null) {
            config.fetchLocalConfig(callback);
        }
    }

    /** The configuration value with the given id, from the config plug-in. */
    public void requestConfig(int id, modules.ViewFallbackExtractor.ConfigResponseCallback callback) {
        modules.ViewFallbackExtractor config = getService(modules.ViewFallbackExtractor.class);
        if (config != null) {
            config.fetchConfigById(id, callback);
        }
    }

    public void query(int id, modules.ViewFallbackExtractor.ConfigResponseCallback callback) {
        requestConfig(id, callback);
    }

    /** Passed to the licence check of the licence plug-in. */
    public Object getRequester() {
        return this;
    }
    /** The user-session plug-in, or null when none is registered. */
    public static ImageDecoder getImageDecoder() {
        return getInstance().getService(ImageDecoder.class);
    }

    // ---- Ads (stand-in: no ad network here). Ads are off unless a test turns them on; a reward ad then
    // rewards at once and a popup ad ends at once, so the screens' flows go on. ----
    private static boolean adEnabled = false;

    public static void setAdEnabled(boolean enabled) {
        adEnabled = enabled;
    }

    /** The ad, reward, popup and config services the screens look up under many names: this facade. */
    public static AdManager2 getConfig() {
        return INSTANCE;
    }

    public static AdManager2 getAdConfig() {
        return INSTANCE;
    }

    public static AdManager2 getSettings() {
        return INSTANCE;
    }

    public static AdManager2 getAppConfig() {
        return INSTANCE;
    }

    public static AdManager2 getVideoAd() {
        return INSTANCE;
    }

    public static AdManager2 getRewardManager() {
        return INSTANCE;
    }

    public static AdManager2 getMixAdManager() {
        return INSTANCE;
    }

    public static AdManager2 getAdController() {
        return INSTANCE;
    }

    public static AdManager2 getAdManager() {
        return INSTANCE;
    }

    public static AdManager2 getAdLoader() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return adEnabled;
    }

    public boolean isAdEnabled() {
        return adEnabled;
    }

    public boolean isReady() {
        return adEnabled;
    }

    public boolean isAdReady() {
        return adEnabled;
    }

    public boolean isRewardReady() {
        return adEnabled;
    }

    /** The app sells VIP. */
    public boolean isVipEnabled() {
        return true;
    }

    public boolean isWidgetTipEnabled() {
        return true;
    }

    public String getApiHost() {
        return getBaseUrl();
    }

    public String getWebHost() {
        return getBaseUrl();
    }

    /** Preloads a mixed reward/full-screen video through the video cache plug-in (modules.RequestHandler), if registered. */
    public void cacheMixVideo(android.app.Activity activity, String rewardKey, String fullscreenKey) {
        modules.RequestHandler cacher = getService(modules.RequestHandler.class);
        if (cacher != null) {
            cacher.cacheMixVideo(activity, rewardKey, fullscreenKey);
        }
    }

    public void showTipDialog(ads.request.PopupConfig config, callback.AdCallbacks.VideoAdListener listener) {
        showRewardAd(config, listener);
    }

    public void showRewardAd(ads.request.PopupConfig config, callback.AdCallbacks.VideoAdListener listener) {
        if (listener != null) {
            listener.onResponse(true, "");
        }
    }

    public void showVideoAd(ads.request.PopupConfig config, callback.AdCallbacks.VideoAdListener listener) {
        showRewardAd(config, listener);
    }

    public void showRewardVideo(ads.request.PopupConfig config, callback.AdCallbacks.VideoAdListener listener) {
        showRewardAd(config, listener);
    }

    public void showInterstitialAd(ads.request.PopupConfig config, callback.AdCallbacks.AdCallback cb) {
        callback.AdCallbacks.notifyEnd(cb, true);
    }

    public void showInterstitial(ads.request.PopupConfig config, callback.AdCallbacks.AdCallback cb) {
        callback.AdCallbacks.notifyEnd(cb, true);
    }

    public void showPopup(ads.request.PopupConfig config, callback.AdCallbacks.AdCallback cb) {
        callback.AdCallbacks.notifyEnd(cb, true);
    }

    public void showPopupAd(ads.request.PopupConfig config, callback.AdCallbacks.AdCallback cb) {
        callback.AdCallbacks.notifyEnd(cb, true);
    }

    public void loadInteractionAd(ads.request.PopupConfig config, callback.AdCallbacks.InterstitialAdListener listener) {
        if (listener != null) {
            listener.onFinished(true);
        }
    }

    public void showAd(ads.request.PopupConfig config, callback.AdCallbacks.AdShowListener listener) {
        if (listener != null) {
            listener.onComplete(true);
        }
    }

    /** A popup ad whose end nobody waits for. */
    public void show(ads.request.PopupConfig config, Object listener) {
        if (listener instanceof callback.AdCallbacks.AdCallback) {
            callback.AdCallbacks.notifyEnd((callback.AdCallbacks.AdCallback) listener, true);
        }
    }
    /** The backend settings (host, pages) as the VIP purchase dialog reads them. */
    public static core.AppConfig getAdHolder() {
        return new core.AppConfig();
    }

    /** The ad loader and ad instance the count screens check before showing an ad: this facade. */
    public static AdManager2 getLoader() {
        return INSTANCE;
    }

    public static AdManager2 getAdInstance() {
        return INSTANCE;
    }

    // ---- Round red packet (ad.reward.RewardController) ----
    private int roundCount;

    /** Red-packet rounds the user has already drawn (0 on a first launch). */
    public int getRoundCount() {
        return roundCount;
    }

    public void setRoundCount(int roundCount) {
        this.roundCount = roundCount;
    }

    /** The round red packets are off while ads are off. */
    public boolean isDisabled() {
        return !adEnabled;
    }

    /** The remote configuration, handed on when it is there. */
    public static AdManager2 getRemoteConfig() {
        return INSTANCE;
    }

    public void whenReady(modules.ViewFallbackExtractor.MessageEvent callback) {
        requestConfig(callback);
    }

    /** The backend (its host: getBaseUrl()). */
    public static AdManager2 getServer() {
        return INSTANCE;
    }

    /** Shows a pop-up ad by its ad code (the app's pop-up ad page). */
    public static AdManager2 getAdShower() {
        return INSTANCE;
    }

    public void show(android.app.Activity activity, String adCode) {
        if (activity != null) {
            ads.core.AdSdk.getAnalyticsService().openAd(activity, adCode);
        }
    }

    /** Opens the page (the round red-packet lib's pages after its SDK start), as openUrl. */
    @Override
    public void show(android.app.Activity activity, web.UrlBuilder page) {
        openUrl(activity, page);
    }

    /** The id the round red-packet lib puts in its page links: the user's id. */
    @Override
    public String getRewardId() {
        return app2.AdSdkManager.getInstance().getUserId();
    }

    public void showFallback(android.app.Activity activity, String adCode) {
        show(activity, adCode);
    }

    // ---- Check-in and withdraw (part D) ----
    public void showVideoAdNow(ads.request.PopupConfig config, callback.AdCallbacks.VideoAdListener listener) {
        showRewardAd(config, listener);
    }

    public void showAd(ads.request.PopupConfig config, callback.AdCallbacks.AdCallback cb) {
        callback.AdCallbacks.notifyEnd(cb, true);
    }

    /** The reward ad a withdraw needs when the channel is not open without one. */
    public void showAd(android.app.Activity activity, String tag, callback.AdCallbacks.VideoAdListener listener) {
        showRewardAd(null, listener);
    }

    /** The remote configuration as the withdraw screens subscribe to it (its withdraw mode). */
    public static AdManager2 getBus() {
        return INSTANCE;
    }

    public void subscribe(modules.ViewFallbackExtractor.MessageEvent callback) {
        requestConfig(callback);
    }

    /** The user's session: its token. */
    public static AdManager2 getSession() {
        return INSTANCE;
    }

    public String getToken() {
        return AppConfigManager.getInstance().getConfig().getToken();
    }

    public static AdManager2 getManager() {
        return INSTANCE;
    }

    /**
     * Binds the WeChat/Alipay account a withdrawal pays to. Stand-in: no sign-in SDK here, so the binding
     * fails and the result says so.
     */
    public void showWithdraw(android.app.Activity activity, String type, callback.AdCallbacks.VideoAdListener result) {
        if (result != null) {
            result.onResponse(false, "未绑定账号");
        }
    }

    /** The user's VIP info (VipManager's answer of pay/pay-user-detail), or null before it came. */
    public static app.core.data.bean.pay.VipInfo getUserInfo() {
        return app.api.VipManager.getInstance().getVipInfo();
    }

    /** Opens a page through the URL plug-in (modules.UrlSource); nothing happens when none is registered. */
    public void openUrl(Context context, web.UrlBuilder builder) {
        modules.UrlSource urls = getService(modules.UrlSource.class);
        if (urls != null) {
            urls.launch(context, builder);
        }
    }

    public static AdManager2 getNavigator() {
        return INSTANCE;
    }

    public static AdManager2 getPayService() {
        return INSTANCE;
    }

    /** Opens a web page. The host SDK's web screen is not here: the system's view intent opens the URL. */
    public void openWebPage(Context context, String url) {
        if (context == null || url == null || url.isEmpty()) {
            return;
        }
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse(url));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException ignored) {
            // no browser
        }
    }

    /** The host SDK's customer-service page; not part of this build, so nothing opens. */
    public void openContact(android.app.Activity activity) {
    }

    /** Pays an order (see payAndOpen). */
    public void pay(android.app.Activity activity, String channel, org.json.JSONObject data, Object extra,
            app.pay.PayCallback callback) {
        payAndOpen(activity, channel, data, extra, callback);
    }

    /** A reward ad before a feature (IdentifyHelper.showAdThenCallback): as showRewardAd. */
    public void showAd(ads.request.PopupConfig config, callback.AdCallbacks.VideoAdListener listener) {
        showRewardAd(config, listener);
    }

    public static AdManager2 getResultAd() {
        return INSTANCE;
    }

    public static AdManager2 getStatusAd() {
        return INSTANCE;
    }

    public static AdManager2 getNetwork() {
        return INSTANCE;
    }

    /** Opens a page of the app given by its URL: the host SDK's router is not here, so as a web page. */
    public void openPageByUrl(android.app.Activity activity, String url) {
        openWebPage(activity, url);
    }

    public void open(android.app.Activity activity, String url) {
        openWebPage(activity, url);
    }

    /** A WeChat mini program: the WeChat SDK is not part of this build, so nothing opens. */
    public void openMiniProgram(android.app.Activity activity, String path) {
    }

    /** A popup ad with an end listener: ends at once. */
    public void show(ads.request.PopupConfig config, callback.AdCallbacks.VideoAdListener listener) {
        if (listener != null) {
            listener.onResponse(true, "");
        }
    }

    // ---- Feed ads (RoundFeedAdView, NativeFeedAdView) ----

    /** Store review passed: feed ads may show (they show while ads are on). */
    public boolean isAuditPassed() {
        return adEnabled;
    }

    /** The ad loader facade (ads.adapter.UnifiedAdAdapter when registered); without one a feed load fails. */
    @Override
    public void loadRound(ads.request.ActivityExtractor config, callback.AdCallbacks.FeedAdCallback callback) {
        manager.AdLoader loader = getService(manager.AdLoader.class);
        if (loader != null) {
            loader.loadRound(config, callback);
        } else if (callback != null) {
            callback.onError(404, "");
        }
    }

    @Override
    public void loadNative(ads.request.ActivityExtractor config, callback.AdCallbacks.FeedAdListener listener) {
        manager.AdLoader loader = getService(manager.AdLoader.class);
        if (loader != null) {
            loader.loadNative(config, listener);
        } else if (listener != null) {
            listener.onError(404, "");
        }
    }

    /** The sign-in router (WeChat and other platforms) the web pages bind accounts through. */
    public static admanager.AdRouter getRouter() {
        return admanager.AdRouter.getInstance();
    }

    /** Opens a page asked for by a web page's script in the app's web screen. */
    public webbase.AdManager3.WebListener getWebListener() {
        return (activity, url, title) -> openUrl(activity, new web.UrlBuilder().setUrl(url).setTitle(title));
    }

    /** A web page's mixed video ad list (ActivityExtractor.setTitles(list, fallback type)): as showRewardAd. */
    public void load(ads.request.ActivityExtractor config, callback.AdCallbacks.VideoAdListener listener) {
        if (listener != null) {
            listener.onResponse(true, "");
        }
    }

    // ---- Newcomer flow and check-in (part D): the ad and backend services under the names those screens use ----
    public static AdManager2 getPreloader() {
        return INSTANCE;
    }

    public static AdManager2 getStats() {
        return INSTANCE;
    }

    public static AdManager2 getRequestHandler() {
        return INSTANCE;
    }

    public static AdManager2 getConfigHolder() {
        return INSTANCE;
    }

    public static AdManager2 getEvents() {
        return INSTANCE;
    }

    public static AdManager2 getReporter() {
        return INSTANCE;
    }

    public static AdManager2 getApi() {
        return INSTANCE;
    }

    public static AdManager2 getScheduler() {
        return INSTANCE;
    }

    public static AdManager2 getConfigManager() {
        return INSTANCE;
    }

    public static AdManager2 getCtaManager() {
        return INSTANCE;
    }

    public static AdManager2 getAccountManager() {
        return INSTANCE;
    }

    public static AdManager2 feed() {
        return INSTANCE;
    }

    public static AdManager2 api() {
        return INSTANCE;
    }

    public static AdManager2 adTypes() {
        return INSTANCE;
    }

    public static AdManager2 reward() {
        return INSTANCE;
    }

    public static AdManager2 session() {
        return INSTANCE;
    }

    /** The popup service: a popup ad ends at once and hands on whether it was shown. */
    public static Popup popup() {
        return POPUP;
    }

    private static final Popup POPUP = new Popup();

    public static class Popup {
        public void show(ads.request.ActivityExtractor config, callback.AdCallbacks.AdShowListener fallback) {
            if (fallback != null) {
                fallback.onComplete(true);
            }
        }
    }

    public String baseUrl() {
        return getBaseUrl();
    }

    public String getId() {
        return getToken();
    }

    /** Ad types switched off for a placement: none. */
    public String getDisabledTypes(int placement) {
        return "";
    }

    /** A reward video set up in a holder: it rewards at once (its style hears success). */
    public void show(ads.request.PopupHolder holder) {
        if (holder != null && holder.getStyle() != null) {
            holder.getStyle().onResponse(true, "");
        }
    }

    public void load(ads.request.PopupHolder holder) {
        show(holder);
    }

    public void submit(ads.request.PopupHolder holder) {
        show(holder);
    }

    public void request(ads.request.PopupHolder holder) {
        show(holder);
    }

    /** Loads the video of a holder ahead; it is played by a later show. */
    public void preload(ads.request.PopupHolder holder) {
    }

    public void preload(android.app.Activity activity, String adCode) {
    }

    /** A popup given as its base config: ends at once like show(PopupConfig, Object). */
    public void show(ads.request.ActivityExtractor config, Object listener) {
        if (listener instanceof callback.AdCallbacks.AdCallback) {
            callback.AdCallbacks.notifyEnd((callback.AdCallbacks.AdCallback) listener, true);
        }
    }

    public void showDialog(ads.request.ActivityExtractor config, callback.AdCallbacks.VideoAdListener listener) {
        showRewardAd(null, listener);
    }

    public void loadWith(ads.request.ActivityExtractor config, callback.AdCallbacks.AdShowListener listener) {
        if (listener != null) {
            listener.onComplete(true);
        }
    }

    public void showAd(android.app.Activity activity, String adCode) {
        show(activity, adCode);
    }

    /** An ad by its code with a status: shown, then dismissed by the user. */
    public void show(android.app.Activity activity, String adCode, callback.AdCallbacks.StatusListener listener) {
        show(activity, adCode);
        if (listener != null) {
            listener.onDismiss(0);
        }
    }

    public void showCta(android.app.Activity activity, String adCode) {
        show(activity, adCode);
    }

    /** A banner: no ad network here, so it fails and the screen goes on without it. */
    public void loadBanner(android.app.Activity activity, String adCode, callback.AdCallbacks.BannerCallback callback) {
        if (callback != null) {
            callback.onError(-1);
        }
    }

    /** The feed ad code of a placement: the configuration value with that id. */
    public void requestAd(int id, modules.ViewFallbackExtractor.ConfigResponseCallback callback) {
        requestConfig(id, callback);
    }

    public void fetchFeed(int id, modules.ViewFallbackExtractor.ConfigResponseCallback callback) {
        requestConfig(id, callback);
    }

    public void report(String event, String result, Object extra) {
    }

    /** Users who took today's reward and the reward rate: no statistics service here. */
    public int getCount() {
        return 0;
    }

    public float getRatio() {
        return 0f;
    }

    public int getDailyLimit() {
        return 0;
    }

    public float getRate() {
        return 0f;
    }

    public void showInteraction(ads.request.PopupConfig config, callback.AdCallbacks.AdCallback cb) {
        callback.AdCallbacks.notifyEnd(cb, true);
    }

    /** The feed ad settings of a screen: the remote configuration. */
    public void loadConfig(modules.ViewFallbackExtractor.MessageEvent callback) {
        requestConfig(callback);
    }

    private static final UserService USER_SERVICE = new UserService();

    public static UserService getUserService() {
        return USER_SERVICE;
    }

    public static AdManager2 getUserManager() {
        return INSTANCE;
    }

    public boolean isLoggedIn() {
        return isLogin();
    }

    /** Withdraws to the account of a way (1, 2 or 10): the account binding first, as showWithdraw. */
    public void withdraw(android.app.Activity activity, int way, callback.AdCallbacks.VideoAdListener result) {
        showWithdraw(activity, String.valueOf(way), result);
    }

    /** A popup ad with an end listener (the red-packet scan): ends at once, as showPopupAd. */
    public void requestAd(ads.request.PopupConfig config, callback.AdCallbacks.AdCallback cb) {
        showPopupAd(config, cb);
    }

    /** A reward video (the red-packet scan): as showRewardAd. */
    public void requestRewardVideo(ads.request.PopupConfig config, callback.AdCallbacks.VideoAdListener listener) {
        showRewardAd(config, listener);
    }

    /** An interstitial whose end a reward-style listener waits for: as showRewardAd. */
    public void showInterstitial(ads.request.PopupConfig config, callback.AdCallbacks.VideoAdListener listener) {
        showRewardAd(config, listener);
    }

    /** Drops the ads a screen's lifecycle owner still holds. */
    public void unbindOwner(androidx.lifecycle.LifecycleOwner owner) {
    }

    /** Like getAppKey: the callers use it as the host of the backend's yuanbao reward API. */
    public String getAppId() {
        return getBaseUrl();
    }
}
