package app.ads2;

import android.app.Application;

import ads.core.AdRequest;
import ads.core.InitListener;
import app2.AdSdkManager;

/** Start-up of the ad SDK behind {@code AdSdk}: hands the app and its ad request to {@link AdSdkManager}. */
public class ImageDecoder {
    public static void init(Application application, AdRequest request, InitListener listener) {
        AdSdkManager.getInstance().init3(application, request, listener);
    }

    public static void addInitListener(InitListener listener) {
        AdSdkManager.getInstance().registerListener(listener);
    }

    public static void startSdk(Application application, AdRequest request) {
        AdSdkManager.getInstance().initCore(application, request);
    }

    /** The app's start: initialise the SDK with the app's own name and package as its ad request. */
    public static void attach(Application application) {
        AdRequest request = new AdRequest.Builder()
                .withAppName(String.valueOf(application.getApplicationInfo().loadLabel(application.getPackageManager())))
                .build();
        init(application, request, null);
        // the loader facade behind AdManager2's feed-ad loads (RoundFeedAdView, NativeFeedAdView)
        sdk.AdManager2.getInstance().registerService(manager.AdLoader.class, new ads.adapter.UnifiedAdAdapter());
    }
}
