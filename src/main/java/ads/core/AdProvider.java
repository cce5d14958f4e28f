package ads.core;

import android.app.Activity;

import ads.config.AdConfig;

/**
 * One factory method per ad format, each bound to the given Activity. Several formats share a
 * return type, so the type alone does not identify the format.
 */
public interface AdProvider {

    void initAds(Activity mContext, String adsKey, VideoPlaybackListener callBack);

    AdManager2 createInterstitial(Activity mContext);

    BannerAd createBannerAd(AdConfig config, String vip, Activity mContext);

    InterstitialAdLoader createRewardAd(AdConfig config, Activity mContext);

    SplashAd2 createSplashAd(AdConfig config, Activity mContext);

    NativeAdBinder createNativeAd(AdConfig config, Activity mContext);


    VideoAdLoader createFeedAd(AdConfig config, Activity mContext);

    /**
     * For example, createDrawAd and createIncentiveAd both return BannerAdLoader.
     */
    BannerAdLoader createDrawAd(AdConfig config, Activity mContext);

    /**
     * The VideoAd formats take keys and a user id directly instead of an AdConfig.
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
}
