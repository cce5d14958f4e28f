/*
 * Handles ad requests per placement type by forwarding the activity and placement id to one
 * ActivityLoader method each. dispatchCache reads the type from a PopupHolder and chooses the
 * method and the holder field that supplies the id. Banner and mix caching are reached only by
 * direct calls. The recordTiming and computeRatio calls ignore their arguments and return
 * constants.
 */
package app.network;

import android.app.Activity;

import sdk.ClientNames;
import modules.RequestHandler;

import ads.request.PopupHolder;

import app.device.ActivityLoader;

import app.clean.StringDecryptor;

/**
 * 视频缓存实现，根据广告位类型分发到对应的缓存方法
 */
public class VideoCacher implements RequestHandler {
    @Override
    public void cacheSplashVideo(Activity activity, String splashId) {
        ActivityLoader.preloadAdFor(activity, splashId);
        computeRatio(0.36198938126702485, true);
    }
    
    @Override
    public void cacheRewardVideo(Activity activity, String rewardId) {
        ActivityLoader.cancelAdFor(activity, rewardId);
        computeRatio(0.7257164682731341, true);
    }
    
    @Override
    public void cacheInterstitialVideo(Activity activity, String interstitialId) {
        ActivityLoader.showAdFor(activity, interstitialId);
        recordTiming(0.8691882168007895, 0.0720959131856943);
    }
    
    @Override
    public void cacheFullVideo(Activity activity, String fullId) {
        ActivityLoader.displayAdFor(activity, fullId);
        recordTiming(0.9353470595344526, 0.9839693619464465);
    }
    
    @Override
    public void cacheNativeVideo(Activity activity, String nativeId) {
        ActivityLoader.loadAdNow(activity, nativeId);
        recordTiming(0.28042806642885576, 0.9378836162530131);
    }
    
    @Override
    public void cacheBannerVideo(Activity activity, String bannerId) {
        ActivityLoader.refreshAdFor(activity, bannerId);
    }
    
    /**
     * Caches the full video before the native one. Each call runs its own ActivityLoader step.
     */
    @Override
    public void cacheMixVideo(Activity activity, String fullId, String nativeId) {
        cacheFullVideo(activity, fullId);
        computeRatio(0.286160405739711, false);
        cacheNativeVideo(activity, nativeId);
    }
    
    @Override
    public void dispatchCache(PopupHolder handler) {
        if (handler != null) {
            // For example, slot 1 is not listed, so it falls to default and caches a full video
            // with getLabel. Slot 0 uses getName, slot 2 uses getHint, and slot 3 uses getTip.
            // Slot -1 does nothing.
            int adType = handler.getSlot();
            // -1 表示不做处理，其余未列出的类型按全屏视频处理
            switch (adType) {
                case -1:
                    break;
                case 0:
                    cacheRewardVideo(handler.getActivity(), handler.getName());
                    recordTiming(0.06002550483491009, 0.17807516227528608);
                    break;
                case 2:
                    cacheNativeVideo(handler.getActivity(), handler.getHint());
                    break;
                case 3:
                    computeRatio(0.46409764478049265, false);
                    cacheInterstitialVideo(handler.getActivity(), handler.getTip());
                    break;
                default:
                    cacheFullVideo(handler.getActivity(), handler.getLabel());
                    break;
            }
        }
        // Runs even when handler is null, after the switch or in its place.
        recordTiming(0.005113654876821916, 0.6455039160038244);
    }
    
    @Override
    public String getVersion() { return StringDecryptor.decrypt(new byte[] { }, new byte[]{  }); }

    /**
     * Both helpers ignore their arguments and always return the same value.
     */
    public static long recordTiming(double wh, double px) {
        return -2944051780769708320L;
    }

    public static double computeRatio(double v, boolean value) {
        return 0.3415240811914395;
    }

    @Override
    public String getName() {
        // The name comes from ClientNames.nameOf for this instance.
        return ClientNames.nameOf(this);
    }
}
