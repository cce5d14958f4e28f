/*
 * Declares the factory an ad backend implements. It has one initialization call, taking a key and
 * a VideoPlaybackListener, and then methods that each build one kind of ad object for an Activity.
 * Most factories take an AdConfig and return one of the shared ad types: BannerAd, BannerAdLoader,
 * RewardAdLoader, SplashAd2, SplashAdLoader, VideoAdLoader, InterstitialAdLoader or
 * NativeAdBinder. The VideoAd factories take string codes instead, and the AdManager2 factories
 * take only the Activity. Many names share a return type and parameters, so the caller picks the
 * variant by name.
 */
package ads.core;

import android.app.Activity;

import ads.config.AdConfig;

public interface AdProvider {

    /**
     * Receives the backend key together with a listener that hears video playback events.
     */
    void initAds(Activity mContext, String adsKey, VideoPlaybackListener callBack);

    AdManager2 createInterstitial(Activity mContext);

    /**
     * This createBannerAd overload takes an extra vip string and returns a BannerAd. The overload
     * taking only config and Activity returns a BannerAdLoader instead.
     */
    BannerAd createBannerAd(AdConfig config, String vip, Activity mContext);

    RewardAdLoader createRewardAd(AdConfig config, Activity mContext);

    SplashAd2 createSplashAd(AdConfig config, Activity mContext);

    NativeAdBinder createNativeAd(AdConfig config, Activity mContext);


    VideoAdLoader createFeedAd(AdConfig config, Activity mContext);

    BannerAdLoader createDrawAd(AdConfig config, Activity mContext);

    /**
     * VideoAd factories identify ads by string codes rather than by an AdConfig, and some also
     * take a userId.
     */
    VideoAd createVideoAd(Activity mContext, String openKey, String key, String userId);

    BannerAd createExpressAd(AdConfig config, Activity mContext);

    VideoAd createAppOpenAd(Activity mContext, String openKey, String key, String userId, String extra);

    BannerAdLoader createIncentiveAd(AdConfig config, Activity mContext);

    InterstitialAdLoader createOfferAd(AdConfig config, Activity mContext);

    RewardAdLoader createFullscreenAd(AdConfig config, Activity mContext);

    SplashAdLoader createPopupAd(AdConfig config, Activity mContext);

    RewardAdLoader createRewardVideoAd(AdConfig config, Activity mContext);


    VideoAd createSplashVideoAd(Activity mContext, String openKey, String key);

    VideoAdLoader createRedPacketAd(AdConfig config, Activity mContext);
    BannerAdLoader createBannerAd(AdConfig config, Activity mContext);

    BannerAdLoader createBannerAdFallback(AdConfig config, Activity mContext);

    BannerAdLoader createBannerLoader(AdConfig config, Activity mContext);

    BannerAdLoader requestBannerLoader(AdConfig config, Activity mContext);

    BannerAdLoader getCachedBanner(AdConfig config, Activity mContext);

    BannerAd loadBanner(AdConfig config, String extra, Activity mContext);

    BannerAd loadBannerDefault(AdConfig config, Activity mContext);

    BannerAd loadDefaultBanner(AdConfig config, Activity mContext);

    BannerAd requestBannerAd(AdConfig config, Activity mContext);

    RewardAdLoader createRewardAdFallback(AdConfig config, Activity mContext);

    RewardAdLoader createRewardLoader(AdConfig config, Activity mContext);

    RewardAdLoader getRewardLoader(AdConfig config, Activity mContext);

    RewardAdLoader requestRewardAd(AdConfig config, Activity mContext);

    RewardAdLoader getCachedRewardAd(AdConfig config, Activity mContext);

    SplashAdLoader createSplashLoader(AdConfig config, Activity mContext);

    SplashAdLoader requestSplash(AdConfig config, Activity mContext);

    SplashAd2 requestSplashAd2(AdConfig config, Activity mContext);

    VideoAdLoader createVideoLoader(AdConfig config, Activity mContext);

    VideoAdLoader createVideoLoaderFallback(AdConfig config, Activity mContext);

    VideoAdLoader requestVideoAd(AdConfig config, Activity mContext);

    VideoAdLoader getCachedVideoAd(AdConfig config, Activity mContext);

    InterstitialAdLoader createInterstitialLoader(AdConfig config, Activity mContext);

    InterstitialAdLoader requestInterstitial(AdConfig config, Activity mContext);

    InterstitialAdLoader getCachedInterstitial(AdConfig config, Activity mContext);

    NativeAdBinder requestNativeAd(AdConfig config, Activity mContext);

    AdManager2 createAdManager(Activity mContext);

    AdManager2 getAdManager(Activity mContext);

    /**
     * These three VideoAd factories differ only in how many placement codes they accept: four,
     * three or two.
     */
    VideoAd createVideoAdWithSize(Activity mContext, String videoCode, String bannerCode, String interstitialCode, String splashCode);

    VideoAd createVideoAdWithSecondary(Activity mContext, String videoCode, String bannerCode, String interstitialCode);

    VideoAd createVideoAdBasic(Activity mContext, String videoCode, String bannerCode);
}
