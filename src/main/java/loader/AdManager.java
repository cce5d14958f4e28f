package loader;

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
import app.ads.adapter.AnyThinkRewardVideoAdapter;
import app.ads.adapter.HuaweiSplashAdapter;
import app.ads.adapter.InterstitialAdAdapter;
import app.ads.adapter.NativeAdAdapter;
import app.ads.adapter.SplashAdAdapter;
import app.ads.adapter.SplashAdAdapter2;
import app.ads.adapter.TopOnInterstitialAdapter;
import app.ads.adapter.TtFeedAdAdapter;
import app.ads.adapter.TtFullScreenVideoAdapter;
import app.ads.adapter.TtFullScreenVideoSubAdapter;
import app.ads.adapter.VideoAdAdapter;
import app.ads.adapter.VivoRewardVideoAdapter;
import app.ads.adapter.VivoSplashAdapter;
import app.device2.DeviceUtils2;
import codec.StringDecoder;

/**
 * Builds the network adapter for an ad source: the source's channel picks the network (TopOn, Huawei,
 * vivo), compared as the app compares channels: with its hidden channel names, and only when the source
 * has a channel. A format the channel has no adapter for goes to the network that has one (TopOn covers
 * every format, GroMore/CSJ the full-screen video and the self-rendered feed).
 */
public class AdManager {
    private static boolean isChannel(AdInfo source, String channel) {
        String own = source == null ? null : source.getChannel();
        return !DeviceUtils2.isNullOrEmpty(own) && own.equals(channel);
    }

    private static AdInfo orEmpty(AdInfo source) {
        return source != null ? source : new AdInfo("", "", 0);
    }

    public static RewardAdLoader createRewardLoader(AdInfo source, AdConfig config, Object extra, Activity activity) {
        if (isChannel(source, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return new VivoRewardVideoAdapter(config, source, activity);
        }
        return new AnyThinkRewardVideoAdapter(config, orEmpty(source), activity);
    }

    public static SplashAdLoader createSplashLoader(AdInfo source, AdConfig config, Object extra, Activity activity) {
        return new TtFullScreenVideoAdapter(config, orEmpty(source), activity, true);
    }

    public static InterstitialAdLoader createInterstitialLoader(AdInfo source, AdConfig config, Object extra, Activity activity) {
        if (isChannel(source, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return new TopOnInterstitialAdapter(config, source, activity);
        }
        return new TtFullScreenVideoSubAdapter(config, orEmpty(source), activity);
    }

    public static VideoAdLoader createVideoLoader(AdInfo source, AdConfig config, Object extra, Activity activity) {
        if (isChannel(source, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return new InterstitialAdAdapter(config, source, activity);
        }
        return new VideoAdAdapter(config, orEmpty(source), activity);
    }

    public static BannerAdLoader createBannerLoader(AdInfo source, AdConfig config, Object extra, Activity activity) {
        return new NativeAdAdapter(config, orEmpty(source), activity);
    }

    /** Splash-style ad shown into a container. */
    public static BannerAd createBannerAd(AdInfo source, AdConfig config, Object extra, Activity activity) {
        if (isChannel(source, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return new SplashAdAdapter(config, source, activity);
        } else if (isChannel(source, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return new HuaweiSplashAdapter(config, source, activity);
        } else if (isChannel(source, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return new VivoSplashAdapter(config, source, activity);
        }
        return new SplashAdAdapter2(config, orEmpty(source), activity);
    }

    /** Self-rendered feed ad (the feed widgets' native ad). */
    public static NativeAdBinder createNativeBinder(AdInfo source, AdConfig config, Object extra, Activity activity) {
        return new TtFeedAdAdapter(config, orEmpty(source), activity);
    }
}
