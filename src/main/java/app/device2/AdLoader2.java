package app.device2;

import android.app.Activity;

import ads.config.AdConfig;
import ads.config.AdInfo;
import ads.core.BannerAdLoader;
import loader.AdManager;

/** Creates the banner ad of a pop-up or red-packet screen for a given ad source. */
public class AdLoader2 {
    public static BannerAdLoader createAd(AdInfo source, AdConfig config, Activity activity) {
        return AdManager.createBannerLoader(source, config, null, activity);
    }

    public static BannerAdLoader create(AdInfo source, AdConfig config, Activity activity) {
        return createAd(source, config, activity);
    }
}
