/*
 * Each cache* method preloads ad video for one slot type, keyed by that slot's id, with the
 * activity as context.
 */
package modules;

import android.app.Activity;

import ads.request.PopupHolder;

/**
 * Service plug-in that preloads (caches) ad videos per slot type (app.network.VideoCacher); found through
 * AdManager2.getService(RequestHandler.class).
 */
public interface RequestHandler {
    void cacheSplashVideo(Activity activity, String splashId);

    void cacheRewardVideo(Activity activity, String rewardId);

    void cacheInterstitialVideo(Activity activity, String interstitialId);

    void cacheFullVideo(Activity activity, String fullId);

    void cacheNativeVideo(Activity activity, String nativeId);

    void cacheBannerVideo(Activity activity, String bannerId);

    /**
     * The one call that takes two slot ids, a full-screen id and a native id, together.
     */
    void cacheMixVideo(Activity activity, String fullId, String nativeId);

    void dispatchCache(PopupHolder handler);

    String getVersion();

    String getName();
}
