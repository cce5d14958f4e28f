/*
 * Serves the ad formats the AdProvider asks for by forwarding to AdFactory, and keeps no state of
 * its own between calls. Banner views, native binders and the reward, splash, video, interstitial
 * and banner loader families each go to one factory method, so several differently named methods
 * return the same kind of object. AdManager2 requests get a new AdLoaderImpl and VideoAd requests
 * a new AdWaterfallLoader built from the codes passed. Splash ads are banner ads wrapped in
 * SplashView, which translates banner callbacks into splash-listener calls.
 */
package app.ads.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import adfactory.AdFactory;
import ads.config.AdConfig;
import ads.core.AdManager2;
import ads.core.AdProvider;
import ads.core.BannerAd;
import ads.core.BannerAdLoader;
import ads.core.InterstitialAdLoader;
import ads.core.NativeAdBinder;
import ads.core.RewardAdLoader;
import ads.core.SplashAd2;
import ads.core.SplashAdLoader;
import ads.core.VideoAd;
import ads.core.VideoAdLoader;
import ads.core.VideoPlaybackListener;

/**
 * The ad provider behind {@code AdSdk.getRewardService()}: each format's loader comes from
 * {@link AdFactory} (source from the ad config, adapter of its network).
 */
public class JsonUtils implements AdProvider {
    @Override
    public void initAds(Activity mContext, String adsKey, VideoPlaybackListener callBack) {
    }

    @Override
    public AdManager2 createInterstitial(Activity mContext) {
        // Each of the three AdManager2 methods builds a new AdLoaderImpl on every call, so a
        // caller that needs one manager throughout must keep the first instance.
        return new AdLoaderImpl(mContext);
    }

    @Override
    public AdManager2 createAdManager(Activity mContext) {
        return new AdLoaderImpl(mContext);
    }

    @Override
    public AdManager2 getAdManager(Activity mContext) {
        return new AdLoaderImpl(mContext);
    }

    @Override
    public BannerAd createBannerAd(AdConfig config, String vip, Activity mContext) {
        // This and the five banner-view methods that follow all make the same createBannerAd call,
        // which returns a BannerAd to be loaded into a container; it is not the BannerAdLoader
        // family further down.
        return AdFactory.createBannerAd(config, mContext);
    }

    @Override
    public BannerAd createExpressAd(AdConfig config, Activity mContext) {
        return AdFactory.createBannerAd(config, mContext);
    }

    @Override
    public BannerAd loadBanner(AdConfig config, String extra, Activity mContext) {
        return AdFactory.createBannerAd(config, mContext);
    }

    @Override
    public BannerAd loadBannerDefault(AdConfig config, Activity mContext) {
        return AdFactory.createBannerAd(config, mContext);
    }

    @Override
    public BannerAd loadDefaultBanner(AdConfig config, Activity mContext) {
        return AdFactory.createBannerAd(config, mContext);
    }

    @Override
    public BannerAd requestBannerAd(AdConfig config, Activity mContext) {
        return AdFactory.createBannerAd(config, mContext);
    }

    @Override
    public SplashAd2 createSplashAd(AdConfig config, Activity mContext) {
        // The splash ad is a factory banner wrapped in SplashView; with the two-argument splash
        // methods further down, the choice is between a banner-backed view and a dedicated splash
        // loader.
        return new SplashView(AdFactory.createBannerAd(config, mContext));
    }

    @Override
    public SplashAd2 requestSplashAd2(AdConfig config, Activity mContext) {
        return createSplashAd(config, mContext);
    }

    @Override
    public NativeAdBinder createNativeAd(AdConfig config, Activity mContext) {
        // Both native methods return the factory's native binder, built fresh for each call.
        return AdFactory.createNativeBinder(config, mContext);
    }

    @Override
    public NativeAdBinder requestNativeAd(AdConfig config, Activity mContext) {
        return AdFactory.createNativeBinder(config, mContext);
    }

    @Override
    public RewardAdLoader createRewardAd(AdConfig config, Activity mContext) {
        // Each of the eight methods from here to createRewardVideoAd, the fullscreen one included,
        // returns AdFactory's reward loader for the config.
        return AdFactory.createRewardLoader(config, mContext);
    }

    @Override
    public RewardAdLoader createRewardAdFallback(AdConfig config, Activity mContext) {
        return AdFactory.createRewardLoader(config, mContext);
    }

    @Override
    public RewardAdLoader createRewardLoader(AdConfig config, Activity mContext) {
        return AdFactory.createRewardLoader(config, mContext);
    }

    @Override
    public RewardAdLoader getRewardLoader(AdConfig config, Activity mContext) {
        return AdFactory.createRewardLoader(config, mContext);
    }

    @Override
    public RewardAdLoader requestRewardAd(AdConfig config, Activity mContext) {
        return AdFactory.createRewardLoader(config, mContext);
    }

    @Override
    public RewardAdLoader getCachedRewardAd(AdConfig config, Activity mContext) {
        return AdFactory.createRewardLoader(config, mContext);
    }

    @Override
    public RewardAdLoader createFullscreenAd(AdConfig config, Activity mContext) {
        return AdFactory.createRewardLoader(config, mContext);
    }

    @Override
    public RewardAdLoader createRewardVideoAd(AdConfig config, Activity mContext) {
        return AdFactory.createRewardLoader(config, mContext);
    }

    @Override
    public SplashAdLoader createSplashLoader(AdConfig config, Activity mContext) {
        // Each of the three splash-loader methods, createPopupAd included, returns AdFactory's
        // splash loader.
        return AdFactory.createSplashLoader(config, mContext);
    }

    @Override
    public SplashAdLoader requestSplash(AdConfig config, Activity mContext) {
        return AdFactory.createSplashLoader(config, mContext);
    }

    @Override
    public SplashAdLoader createPopupAd(AdConfig config, Activity mContext) {
        return AdFactory.createSplashLoader(config, mContext);
    }

    @Override
    public VideoAdLoader createVideoLoader(AdConfig config, Activity mContext) {
        // Each of the six methods from here to createRedPacketAd, the feed one included, returns
        // AdFactory's video loader.
        return AdFactory.createVideoLoader(config, mContext);
    }

    @Override
    public VideoAdLoader createVideoLoaderFallback(AdConfig config, Activity mContext) {
        return AdFactory.createVideoLoader(config, mContext);
    }

    @Override
    public VideoAdLoader requestVideoAd(AdConfig config, Activity mContext) {
        return AdFactory.createVideoLoader(config, mContext);
    }

    @Override
    public VideoAdLoader getCachedVideoAd(AdConfig config, Activity mContext) {
        return AdFactory.createVideoLoader(config, mContext);
    }

    @Override
    public VideoAdLoader createFeedAd(AdConfig config, Activity mContext) {
        return AdFactory.createVideoLoader(config, mContext);
    }

    @Override
    public VideoAdLoader createRedPacketAd(AdConfig config, Activity mContext) {
        return AdFactory.createVideoLoader(config, mContext);
    }

    @Override
    public InterstitialAdLoader createInterstitialLoader(AdConfig config, Activity mContext) {
        // Each of the four interstitial methods, createOfferAd included, returns AdFactory's
        // interstitial loader.
        return AdFactory.createInterstitialLoader(config, mContext);
    }

    @Override
    public InterstitialAdLoader requestInterstitial(AdConfig config, Activity mContext) {
        return AdFactory.createInterstitialLoader(config, mContext);
    }

    @Override
    public InterstitialAdLoader getCachedInterstitial(AdConfig config, Activity mContext) {
        return AdFactory.createInterstitialLoader(config, mContext);
    }

    @Override
    public InterstitialAdLoader createOfferAd(AdConfig config, Activity mContext) {
        return AdFactory.createInterstitialLoader(config, mContext);
    }

    @Override
    public BannerAdLoader createBannerAd(AdConfig config, Activity mContext) {
        // This two-argument createBannerAd overload returns a BannerAdLoader, unlike the
        // three-argument one that returns a BannerAd; it and the six methods after it all use
        // createBannerLoader.
        return AdFactory.createBannerLoader(config, mContext);
    }

    @Override
    public BannerAdLoader createBannerAdFallback(AdConfig config, Activity mContext) {
        return AdFactory.createBannerLoader(config, mContext);
    }

    @Override
    public BannerAdLoader createBannerLoader(AdConfig config, Activity mContext) {
        return AdFactory.createBannerLoader(config, mContext);
    }

    @Override
    public BannerAdLoader requestBannerLoader(AdConfig config, Activity mContext) {
        return AdFactory.createBannerLoader(config, mContext);
    }

    @Override
    public BannerAdLoader getCachedBanner(AdConfig config, Activity mContext) {
        return AdFactory.createBannerLoader(config, mContext);
    }

    @Override
    public BannerAdLoader createDrawAd(AdConfig config, Activity mContext) {
        return AdFactory.createBannerLoader(config, mContext);
    }

    @Override
    public BannerAdLoader createIncentiveAd(AdConfig config, Activity mContext) {
        return AdFactory.createBannerLoader(config, mContext);
    }

    @Override
    public VideoAd createVideoAd(Activity mContext, String openKey, String key, String userId) {
        // Java picks the AdWaterfallLoader constructor by how many strings are passed. So
        // createVideoAd and createVideoAdWithSecondary reach the same three-string constructor,
        // createSplashVideoAd and createVideoAdBasic the same two-string one, and createAppOpenAd
        // and createVideoAdWithSize the same four-string one. Each position means whatever that
        // constructor makes of it, whatever the parameter is called here.
        return new AdWaterfallLoader(mContext, openKey, key, userId);
    }

    @Override
    public VideoAd createAppOpenAd(Activity mContext, String openKey, String key, String userId, String extra) {
        return new AdWaterfallLoader(mContext, openKey, key, userId, extra);
    }

    @Override
    public VideoAd createSplashVideoAd(Activity mContext, String openKey, String key) {
        return new AdWaterfallLoader(mContext, openKey, key);
    }

    @Override
    public VideoAd createVideoAdWithSize(Activity mContext, String videoCode, String bannerCode, String interstitialCode, String splashCode) {
        return new AdWaterfallLoader(mContext, videoCode, bannerCode, interstitialCode, splashCode);
    }

    @Override
    public VideoAd createVideoAdWithSecondary(Activity mContext, String videoCode, String bannerCode, String interstitialCode) {
        return new AdWaterfallLoader(mContext, videoCode, bannerCode, interstitialCode);
    }

    @Override
    public VideoAd createVideoAdBasic(Activity mContext, String videoCode, String bannerCode) {
        return new AdWaterfallLoader(mContext, videoCode, bannerCode);
    }

    /** A splash-style ad ({@link BannerAd}) used where a {@link SplashAd2} is asked for. */
    static class SplashView implements SplashAd2 {
        /**
         * The wrapped banner belongs to this splash view, which forwards destroy to it.
         */
        private final BannerAd ad;

        SplashView(BannerAd ad) {
            this.ad = ad;
        }

        @Override
        public void load() {
            // the ad loads when it is shown into a container
        }

        @Override
        public void destroy() {
            ad.destroy();
        }

        @Override
        public void showInto(ViewGroup container, SplashAdListener listener) {
            // The banner load doubles as the splash load and show. The listener must be non-null,
            // since every translated callback calls it without a check.
            ad.loadAd(container, new BannerAd.BannerAdListener() {
                @Override
                public void onAdShow(String netWorkName, String netWorkKey) {
                    // The network name and key from the banner are not passed on; the splash
                    // listener only learns that the ad showed.
                    listener.onAdShow();
                }

                @Override
                public void onAdClose() {
                    // A normal close is reported as close followed by finish, so the listener sees
                    // the splash end.
                    listener.onAdClose();
                    listener.onFinish();
                }

                @Override
                public void onAdClicked() {
                    listener.onAdClicked();
                }

                @Override
                public void onError(int code, String message) {
                    // An error is passed on alone, with no onFinish after it, so a caller that
                    // waits for finish must also treat onError as the end.
                    listener.onError(code, message);
                }

                @Override
                public void onTimeout() {
                    // A timeout ends the splash with onFinish only, without an onAdClose first.
                    listener.onFinish();
                }

                @Override
                public void onSkip() {
                    // A skip is reported exactly like a close: onAdClose, then onFinish.
                    listener.onAdClose();
                    listener.onFinish();
                }
            });
        }
    }
}
