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

    // ---- Ads: each call goes to the loader facade the ad start-up registers (app.ads2.ImageDecoder.attach:
    // ads.adapter.UnifiedAdAdapter), whose answers are what the ad networks did. ----

    /** The loader facade the ad start-up registered, or null before the start-up. */
    private ads.loader.AdLoader loader() {
        manager.AdLoader loader = getService(manager.AdLoader.class);
        return loader instanceof ads.loader.AdLoader ? (ads.loader.AdLoader) loader : null;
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

    /**
     * Ads are on once the ad start-up has registered its loader and the server's ad configuration has come in.
     * The loader answers a video load that failed with this value (UnifiedAdAdapter).
     */
    public boolean isEnabled() {
        return loader() != null && app2.AdSdkManager.getInstance().getConfig() != null;
    }

    public boolean isAdEnabled() {
        return isEnabled();
    }

    public boolean isReady() {
        return isEnabled();
    }

    public boolean isAdReady() {
        return isEnabled();
    }

    public boolean isRewardReady() {
        return isEnabled();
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

    /**
     * A reward video (a full-screen or mixed video when the request asks for one): the loader's loadAd. The
     * listener hears what the loader heard: shown, then the result (no loader: not rewarded).
     */
    public void showRewardAd(ads.request.PopupConfig config, callback.AdCallbacks.VideoAdListener listener) {
        ads.loader.AdLoader loader = loader();
        if (loader != null) {
            loader.loadAd(config, listener);
        } else if (listener != null) {
            listener.onResponse(false, null);
        }
    }

    public void showVideoAd(ads.request.PopupConfig config, callback.AdCallbacks.VideoAdListener listener) {
        showRewardAd(config, listener);
    }

    public void showRewardVideo(ads.request.PopupConfig config, callback.AdCallbacks.VideoAdListener listener) {
        showRewardAd(config, listener);
    }

    /** An interstitial (the screens' popup ad): the loader's loadInterstitialAd, heard as {@link #ended}. */
    public void showInterstitialAd(ads.request.PopupConfig config, callback.AdCallbacks.AdCallback cb) {
        ads.loader.AdLoader loader = loader();
        if (loader != null) {
            loader.loadInterstitialAd(config, ended(cb));
        } else {
            callback.AdCallbacks.notifyEnd(cb, false);
        }
    }

    /** A full-screen ad: the loader's loadFullScreenAd, heard as {@link #ended}. */
    private void showFullScreenAd(ads.request.PopupConfig config, callback.AdCallbacks.AdCallback cb) {
        ads.loader.AdLoader loader = loader();
        if (loader != null) {
            loader.loadFullScreenAd(config, ended(cb));
        } else {
            callback.AdCallbacks.notifyEnd(cb, false);
        }
    }

    /** The loader's events for the screen's callback: its end (setFinished) reaches every end method the screens use. */
    private static callback.AdCallbacks.AdCallback ended(callback.AdCallbacks.AdCallback cb) {
        return new callback.AdCallbacks.AdCallback() {
            @Override
            public void onAdShow() {
                if (cb != null) {
                    cb.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (cb != null) {
                    cb.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (cb != null) {
                    cb.onError(code, message);
                }
            }

            @Override
            public void setFinished(boolean finished) {
                callback.AdCallbacks.notifyEnd(cb, finished);
            }
        };
    }

    public void showInterstitial(ads.request.PopupConfig config, callback.AdCallbacks.AdCallback cb) {
        showInterstitialAd(config, cb);
    }

    public void showPopup(ads.request.PopupConfig config, callback.AdCallbacks.AdCallback cb) {
        showInterstitialAd(config, cb);
    }

    public void showPopupAd(ads.request.PopupConfig config, callback.AdCallbacks.AdCallback cb) {
        showInterstitialAd(config, cb);
    }

    public void loadInteractionAd(ads.request.PopupConfig config, callback.AdCallbacks.InterstitialAdListener listener) {
        showInterstitialAd(config, new callback.AdCallbacks.AdCallback() {
            @Override
            public void onFinish(boolean finished) {
                if (listener != null) {
                    listener.onFinished(finished);
                }
            }
        });
    }

    /** A full-screen ad whose listener hears whether it was shown to its end. */
    public void showAd(ads.request.PopupConfig config, callback.AdCallbacks.AdShowListener listener) {
        showFullScreenAd(config, new callback.AdCallbacks.AdCallback() {
            @Override
            public void onComplete(boolean shown) {
                if (listener != null) {
                    listener.onComplete(shown);
                }
            }
        });
    }

    /** A popup ad; the listener, when it is an ad callback, hears its end. */
    public void show(ads.request.PopupConfig config, Object listener) {
        showInterstitialAd(config, listener instanceof callback.AdCallbacks.AdCallback
                ? (callback.AdCallbacks.AdCallback) listener : null);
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
        return !isEnabled();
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

    // ---- Check-in and withdraw ----
    public void showVideoAdNow(ads.request.PopupConfig config, callback.AdCallbacks.VideoAdListener listener) {
        showRewardAd(config, listener);
    }

    public void showAd(ads.request.PopupConfig config, callback.AdCallbacks.AdCallback cb) {
        showInterstitialAd(config, cb);
    }

    /** The reward ad a withdraw needs when the channel is not open without one (the tag is its ad code). */
    public void showAd(android.app.Activity activity, String tag, callback.AdCallbacks.VideoAdListener listener) {
        showRewardAd((ads.request.PopupConfig) new ads.request.PopupConfig(activity).setContent(tag), listener);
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
     * The account a withdrawal pays to (Alipay for "alipay", else WeChat, as RedPacketWithdrawDialog splits them):
     * ready when the user info the backend sent says it is bound, else the sign-in router binds it and answers.
     */
    public void showWithdraw(android.app.Activity activity, String type, callback.AdCallbacks.VideoAdListener result) {
        app.model.UserInfo user = app.user.UserViewModel.getInstance().getUserInfo();
        if (user != null && user.bind != null && ("alipay".equals(type) ? user.bind.alipay : user.bind.wechat) == 1) {
            if (result != null) {
                result.onResponse(true, null);
            }
            return;
        }
        getRouter().show(activity, type, (success, msg) -> {
            if (result != null) {
                result.onResponse(success, msg);
            }
        });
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

    /** A video ad with an end listener: as showRewardAd. */
    public void show(ads.request.PopupConfig config, callback.AdCallbacks.VideoAdListener listener) {
        showRewardAd(config, listener);
    }

    // ---- Feed ads (RoundFeedAdView, NativeFeedAdView) ----

    /** Store review passed: feed ads may show (they show while ads are on). */
    public boolean isAuditPassed() {
        return isEnabled();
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
        showRewardAd((ads.request.PopupConfig) config, listener);
    }

    // ---- Newcomer flow and check-in: the ad and backend services under the names those screens use ----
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

    /** The popup service: a full-screen ad that hands on whether it was shown (as showAd). */
    public static Popup popup() {
        return POPUP;
    }

    private static final Popup POPUP = new Popup();

    public static class Popup {
        public void show(ads.request.ActivityExtractor config, callback.AdCallbacks.AdShowListener fallback) {
            INSTANCE.showAd((ads.request.PopupConfig) config, fallback);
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

    /** An ad set up in a holder (its slot picks the format): the loader's loadAdByType; its style hears the result. */
    public void show(ads.request.PopupHolder holder) {
        ads.loader.AdLoader loader = loader();
        if (loader != null) {
            loader.loadAdByType(holder);
        } else if (holder != null && holder.getStyle() != null) {
            holder.getStyle().onResponse(false, null);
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

    /** Loads the reward video of a holder ahead (the ad provider's ad manager); a later show plays it. */
    public void preload(ads.request.PopupHolder holder) {
        preload(holder.getActivity(), holder.getLabel());
    }

    public void preload(android.app.Activity activity, String adCode) {
        ads.core.AdSdk.getRewardService().getAdManager(activity).requestRewardAd(adCode, null);
    }

    /** A popup given as its base config: as show(PopupConfig, Object). */
    public void show(ads.request.ActivityExtractor config, Object listener) {
        show((ads.request.PopupConfig) config, listener);
    }

    /** The reward dialog before a video: the loader's showFeedbackDialog. */
    public void showDialog(ads.request.ActivityExtractor config, callback.AdCallbacks.VideoAdListener listener) {
        ads.loader.AdLoader loader = loader();
        if (loader != null) {
            loader.showFeedbackDialog((ads.request.PopupConfig) config, listener);
        } else if (listener != null) {
            listener.onResponse(false, null);
        }
    }

    public void loadWith(ads.request.ActivityExtractor config, callback.AdCallbacks.AdShowListener listener) {
        showAd((ads.request.PopupConfig) config, listener);
    }

    public void showAd(android.app.Activity activity, String adCode) {
        show(activity, adCode);
    }

    /** A video ad by its code with a status: dismissed once it has played, failed (with its code) when it did not. */
    public void show(android.app.Activity activity, String adCode, callback.AdCallbacks.StatusListener listener) {
        showAd(activity, adCode, (success, message) -> {
            if (listener == null) {
                return;
            }
            if (success) {
                listener.onDismiss(0);
            } else {
                listener.onFailure(adCode, message, null);
            }
        });
    }

    public void showCta(android.app.Activity activity, String adCode) {
        show(activity, adCode);
    }

    /** A banner loaded ahead by the ad provider's ad manager: loaded (its code, the load time in ms) or the error code. */
    public void loadBanner(android.app.Activity activity, String adCode, callback.AdCallbacks.BannerCallback callback) {
        long start = android.os.SystemClock.elapsedRealtime();
        ads.core.AdSdk.getRewardService().getAdManager(activity).requestBannerAd(adCode, new ads.core.AdManager2.ResultListener() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onLoaded(adCode, String.valueOf(android.os.SystemClock.elapsedRealtime() - start), null);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onError(code);
                }
            }
        }, false);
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

    /** The user's coins (the account the backend sent), as the reward dialogs show them with their yuan value. */
    public int getCount() {
        return config.ConfigManager.getInstance().getCoinBalance();
    }

    /** The coins in yuan (the account's coins per yuan). */
    public float getRatio() {
        return getCount() / (float) config.ConfigManager.getInstance().getRate();
    }

    /** The check-in result's coins line: the same coins and yuan. */
    public int getDailyLimit() {
        return getCount();
    }

    public float getRate() {
        return getRatio();
    }

    public void showInteraction(ads.request.PopupConfig config, callback.AdCallbacks.AdCallback cb) {
        showInterstitialAd(config, cb);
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

    /** Withdraws to the account of a way (1, 2 or 10; 2 is Alipay, as RedPacketWithdrawDialog.getDrawType): the account binding first, as showWithdraw. */
    public void withdraw(android.app.Activity activity, int way, callback.AdCallbacks.VideoAdListener result) {
        showWithdraw(activity, way == 2 ? "alipay" : String.valueOf(way), result);
    }

    /** A popup ad with an end listener (the red-packet scan): as showPopupAd. */
    public void requestAd(ads.request.PopupConfig config, callback.AdCallbacks.AdCallback cb) {
        showPopupAd(config, cb);
    }

    /** A reward video (the red-packet scan): as showRewardAd. */
    public void requestRewardVideo(ads.request.PopupConfig config, callback.AdCallbacks.VideoAdListener listener) {
        showRewardAd(config, listener);
    }

    /** An interstitial whose end a reward-style listener waits for. */
    public void showInterstitial(ads.request.PopupConfig config, callback.AdCallbacks.VideoAdListener listener) {
        showInterstitialAd(config, new callback.AdCallbacks.AdCallback() {
            @Override
            public void onResponse(boolean success, String message) {
                if (listener != null) {
                    listener.onResponse(success, message);
                }
            }
        });
    }

    /** Drops the ads a screen's lifecycle owner still holds. */
    public void unbindOwner(androidx.lifecycle.LifecycleOwner owner) {
    }

    /** Like getAppKey: the callers use it as the host of the backend's yuanbao reward API. */
    public String getAppId() {
        return getBaseUrl();
    }
}
