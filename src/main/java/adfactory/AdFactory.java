/*
 * Builds the ad loader for each ad format. Each factory method looks up that format's ad source
 * through sourceFor. It then hands the source, the caller's config and the activity to the
 * matching create method of loader.AdManager, with null as the third argument. The class holds no
 * state, so its methods can be called in any order and from any screen.
 */
package adfactory;

import android.app.Activity;

import ads.config.AdConfig;
import ads.config.AdInfo;
import ads.core.BannerAd;
import ads.core.BannerAdLoader;
import ads.core.InterstitialAdLoader;
import ads.core.NativeAdBinder;
import ads.core.RewardAdLoader;
import ads.core.SplashAdLoader;
import ads.core.VideoAdLoader;
import app.device2.AdLoader;
import loader.AdManager;

/**
 * Creates the loader of one ad format for a request: the ad source comes from the server's ad
 * config (by format type), the adapter from {@link AdManager}.
 */
public class AdFactory {
    /**
     * These type codes are the keys used to look up a format's ad source. The reward (4) and
     * full-screen (5) codes match the types AdSdkFacade.getAdCount counts.
     */
    public static final int TYPE_FEED = 0;
    public static final int TYPE_SPLASH = 1;
    public static final int TYPE_BANNER = 2;
    public static final int TYPE_INTERACTION = 3;
    public static final int TYPE_REWARD = 4;
    public static final int TYPE_FULLSCREEN = 5;

    /**
     * Whatever getAdByType returns, null included, is passed unchecked into the create methods.
     * Nothing here checks whether a source was configured for the type.
     */
    public static AdInfo sourceFor(int type) {
        return AdLoader.getAdByType(type);
    }

    public static RewardAdLoader createRewardLoader(AdConfig config, Activity activity) {
        return AdManager.createRewardLoader(sourceFor(TYPE_REWARD), config, null, activity);
    }

    public static SplashAdLoader createSplashLoader(AdConfig config, Activity activity) {
        return AdManager.createSplashLoader(sourceFor(TYPE_FULLSCREEN), config, null, activity);
    }

    public static InterstitialAdLoader createInterstitialLoader(AdConfig config, Activity activity) {
        return AdManager.createInterstitialLoader(sourceFor(TYPE_INTERACTION), config, null, activity);
    }

    public static VideoAdLoader createVideoLoader(AdConfig config, Activity activity) {
        return AdManager.createVideoLoader(sourceFor(TYPE_FULLSCREEN), config, null, activity);
    }

    public static BannerAdLoader createBannerLoader(AdConfig config, Activity activity) {
        return AdManager.createBannerLoader(sourceFor(TYPE_BANNER), config, null, activity);
    }

    public static BannerAd createBannerAd(AdConfig config, Activity activity) {
        return AdManager.createBannerAd(sourceFor(TYPE_SPLASH), config, null, activity);
    }

    public static NativeAdBinder createNativeBinder(AdConfig config, Activity activity) {
        return AdManager.createNativeBinder(sourceFor(TYPE_FEED), config, null, activity);
    }
}
