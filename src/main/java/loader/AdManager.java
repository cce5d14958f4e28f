package loader;

import android.app.Activity;

import ads.config.AdConfig;
import ads.config.AdInfo;
import ads.core.BannerAd;
import ads.core.BannerAdLoader;
import ads.core.InterstitialAdLoader;
import ads.core.RewardAdLoader;
import ads.core.SplashAdLoader;
import ads.core.VideoAdLoader;
import app.ads.adapter.AnyThinkRewardVideoAdapter;
import app.ads.adapter.HuaweiSplashAdapter;
import app.ads.adapter.InterstitialAdAdapter;
import app.ads.adapter.NativeAdAdapter;
import app.ads.adapter.SplashAdAdapter;
import app.ads.adapter.SplashAdAdapter2;
import app.ads.adapter.TopOnInterstitialAdapter;
import app.ads.adapter.TtFullScreenVideoAdapter;
import app.ads.adapter.TtFullScreenVideoSubAdapter;
import app.ads.adapter.VideoAdAdapter;
import app.ads.adapter.VivoRewardVideoAdapter;
import app.ads.adapter.VivoSplashAdapter;

/**
 * Builds the network adapter for an ad source: the source's channel picks the network (GroMore/CSJ,
 * TopOn, Huawei, vivo). A format the channel has no adapter for goes to the network that has one
 * (TopOn covers every format, GroMore the full-screen video).
 */
public class AdManager {
    public static final String CHANNEL_CSJ = "csj";
    public static final String CHANNEL_TOPON = "to";
    public static final String CHANNEL_HUAWEI = "hw";
    public static final String CHANNEL_VIVO = "vivo";

    private static String channelOf(AdInfo source) {
        return source == null || source.getChannel() == null ? "" : source.getChannel();
    }

    private static AdInfo orEmpty(AdInfo source) {
        return source != null ? source : new AdInfo("", "", 0);
    }

    public static RewardAdLoader createRewardLoader(AdInfo source, AdConfig config, Object extra, Activity activity) {
        if (CHANNEL_VIVO.equals(channelOf(source))) {
            return new VivoRewardVideoAdapter(config, source, activity);
        }
        return new AnyThinkRewardVideoAdapter(config, orEmpty(source), activity);
    }

    public static SplashAdLoader createSplashLoader(AdInfo source, AdConfig config, Object extra, Activity activity) {
        return new TtFullScreenVideoAdapter(config, orEmpty(source), activity, true);
    }

    public static InterstitialAdLoader createInterstitialLoader(AdInfo source, AdConfig config, Object extra, Activity activity) {
        if (CHANNEL_TOPON.equals(channelOf(source))) {
            return new TopOnInterstitialAdapter(config, source, activity);
        }
        return new TtFullScreenVideoSubAdapter(config, orEmpty(source), activity);
    }

    public static VideoAdLoader createVideoLoader(AdInfo source, AdConfig config, Object extra, Activity activity) {
        if (CHANNEL_TOPON.equals(channelOf(source))) {
            return new InterstitialAdAdapter(config, source, activity);
        }
        return new VideoAdAdapter(config, orEmpty(source), activity);
    }

    public static BannerAdLoader createBannerLoader(AdInfo source, AdConfig config, Object extra, Activity activity) {
        return new NativeAdAdapter(config, orEmpty(source), activity);
    }

    /** Splash-style ad shown into a container. */
    public static BannerAd createBannerAd(AdInfo source, AdConfig config, Object extra, Activity activity) {
        switch (channelOf(source)) {
            case CHANNEL_TOPON:
                return new SplashAdAdapter(config, source, activity);
            case CHANNEL_HUAWEI:
                return new HuaweiSplashAdapter(config, source, activity);
            case CHANNEL_VIVO:
                return new VivoSplashAdapter(config, source, activity);
            default:
                return new SplashAdAdapter2(config, orEmpty(source), activity);
        }
    }
}
