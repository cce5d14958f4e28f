/*
 * Requests rewarded video (type 4), banner/feed (type 5), interstitial (type 3) and splash (type
 * 7) ads at the same time, ranks the four outcomes by eCPM and shows the winning type, or a direct
 * reward ad if the top one failed. load clears the shared results list and starts the four
 * requests through requestAd. Each reply, whether returned at once from the AdManager2 cache or
 * later from a network callback, is added to results, and only the fourth one triggers showBestAd.
 * Every loadXxxAd method turns SDK callbacks into VideoAdListener events, and each path ends in
 * notifyAdClose, which builds the AdCacheInfo handed to onAdClose.
 */
package app.ads.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

import ads.core.AdManager2;
import ads.core.AdSdk;
import ads.core.InterstitialAdLoader;
import ads.core.RewardAdLoader;
import ads.core.SplashAdLoader;
import ads.core.VideoAd;
import ads.core.VideoAdLoader;

import app.ads.AdSdkFacade;
import app.ads.SensorsTracker;
import app.device2.AdLoader;

import loader.AdManager;
import remote.ConfigCenter;
import codec.StringDecoder;

import ads.config.AdCacheInfo;
import ads.config.AdConfig;
import ads.config.AdInfo;
import ads.config.AdResult;

/**
 * 广告加载器，同时请求激励视频、banner、插屏、闪屏四种广告，按ecpm选出最优的一种展示
 */
public class AdWaterfallLoader implements VideoAd {
    private final Activity activity;
    private final String videoAdCode;
    private final String bannerAdCode;
    private final String interstitialAdCode;
    private final String splashAdCode;
    /**
     * Remote config loader for this activity; scheduleRetry schedules it, and refreshConfig
     * fetches it both ten seconds after a load and once all four results have arrived.
     */
    private final ConfigCenter.ConfigLoader adConfig;
    /**
     * Request and cache service: requestAd first asks it for a ready ad and only sends a network
     * request when it has none.
     */
    private final AdManager2 adCache;
    /**
     * Bound to the main looper, so the delayed config refresh runs on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Shared error text from failed requests and failed direct-ad attempts. load clears results
     * but not this builder, so messages from earlier rounds stay in it and are passed to onError
     * along with the new ones.
     */
    private final StringBuilder errorLog = new StringBuilder();
    /**
     * Outcomes of the current round in arrival order, then sorted in place by showBestAd; it must
     * hold exactly four entries before anything is shown.
     */
    private final List<AdResult> results = new ArrayList<>();

    /**
     * Leaves the splash code null, so the splash request reports a failed result at once and the
     * round still reaches four results.
     */
    public AdWaterfallLoader(Activity activity, String videoAdCode, String bannerAdCode, String interstitialAdCode) {
        this(activity, videoAdCode, bannerAdCode, interstitialAdCode, null);
    }

    /**
     * Leaves both the interstitial and splash codes null; each of those requests returns a failed
     * result right away.
     */
    public AdWaterfallLoader(Activity activity, String videoAdCode, String bannerAdCode) {
        this(activity, videoAdCode, bannerAdCode, null);
    }

    public AdWaterfallLoader(Activity activity, String videoAdCode, String bannerAdCode, String interstitialAdCode, String splashAdCode) {
        this.activity = activity;
        this.videoAdCode = videoAdCode;
        this.bannerAdCode = bannerAdCode;
        this.interstitialAdCode = interstitialAdCode;
        this.splashAdCode = splashAdCode;
        // Fetches the config loader here, so schedule and fetch act on the same instance for the
        // life of this object.
        adConfig = ConfigCenter.getInstance().getConfigLoader(activity);
        // 创建广告加载服务
        adCache = AdSdk.getRewardService().createAdManager(activity);
    }

    /**
     * Fallback used when the top-ranked result failed: plays a reward ad from AdLoader's type-4
     * item instead of the cache. Each failure appends to errorLog and reports the whole log with
     * code -1.
     */
    private void loadDirectAd(VideoAdListener listener) {
        // 创建广告位配置信息
        AdConfig adConfig = new AdConfig.Builder().adCode(videoAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkFacade.getUserName())
                .build();

        // A null item means there is nothing to fall back to, so the round ends in onError and no
        // ad is shown.
        AdInfo directAdItem = AdLoader.getAdByType(4);
        if (directAdItem == null) {
            errorLog.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            listener.onError(-1, errorLog.toString());
            return;
        }
        directAdItem.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Built through the loader package with a null third argument, unlike the other paths,
        // which go through AdSdk.getRewardService().
        RewardAdLoader rewardLoader = AdManager.createRewardLoader(directAdItem, adConfig, null, activity);
        if (rewardLoader == null) {
            errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            listener.onError(-1, errorLog.toString());
            return;
        }
        // showRewardAd both loads and plays, so no showNow flag is passed on this path.
        rewardLoader.showRewardAd(new RewardAdLoader.RewardAdListener() {
            @Override
            public void onAdLoadFailed(int errCode, String errMessage) {

            }

            @Override
            public void onAdLoaded(String sourceName) {
                // onAdLoaded is the event that closes the ad flow here. The result argument is
                // null, so notifyAdClose fills in only the shown type and source, not the cache
                // fields.
                notifyAdClose(4, sourceName, null, listener);
            }

            @Override
            public void onError(int errCode, String errMessage) {
                errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(errCode)
                        .append(StringDecoder.decode(new byte[]{},
                        new byte[]{})).append(errMessage);
                // Reports code -1 and the full errorLog, not the SDK's own errCode, so request
                // errors from earlier in the round reach the caller too.
                listener.onError(-1, errorLog.toString());
            }

            @Override
            public void onAdShow(String sourceName) {
                listener.onAdShow(sourceName);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onRewardVerify() {
                // 激励成功
            }

        });
    }

    private void refreshConfig() {
        adConfig.fetch();
    }

    /**
     * 四个广告都获取到后触发展示操作
     */
    private void showBestAd(VideoAdListener listener, boolean showNow) {
        // Each of the four request callbacks calls this method. The early return keeps the first
        // three from acting, so work starts only when the fourth result arrives, in whatever order
        // they come.
        if (results.size() != 4) {
            return;
        }

        // Refreshes the config at the moment of choosing, in addition to the timed refresh set up
        // in scheduleRetry.
        refreshConfig();

        // 对四个广告进行排序：
        // 1. 按ecpm从高到低
        // 2. ecpm相同时，加载成功的排在前边
        Collections.sort(results, (ad1, ad2) -> {
            double ecpm1 = ad1.getEcpm();
            double ep2 = ad2.getEcpm();
            if (ecpm1 > ep2) {
                return -1;
            } else if (ecpm1 < ep2) {
                return 1;
            } else {
                // When eCPMs match, the entry passed as ad1 goes first if it loaded. For example,
                // a failed 3.0 and a loaded 3.0 leave the loaded one ahead, while 5.0 beats 2.0
                // whatever their status.
                if (ad1.isSuccess()) {
                    return -1;
                } else if (ad2.isSuccess()) {
                    return 1;
                }
                return 0;
            }
        });

        // ecpm最高的广告和次高的广告
        AdResult bestAd = results.get(0);
        // Safe to index 1 because size is exactly four at this point. This runner-up is passed to
        // the loader and comes back through notifyAdClose as the cache entry.
        AdResult bestAdSecond = results.get(1);
        int adType = bestAd.getAdType();

        // If the best entry failed, every entry with a lower eCPM is also ranked behind it, so the
        // code skips the switch and uses the direct reward ad.
        if (!bestAd.isSuccess()) {
            // 最高权重广告失败
            // 填充直接广告
            reportResults();
            // Results are reported before the fallback starts, so the report shows the ranking
            // even if the fallback fails.
            loadDirectAd(listener);
            return;
        }

        /**
         * 根据广告类型加载并展示广告
         */
        switch (adType) {
            // The winner's type chooses the loader. A type outside these four cases loads nothing,
            // but the results are still reported below.
            case 4:
                // 激励视频广告
                loadVideoAd(bestAdSecond, listener, showNow);
                break;
            case 5:
                // banner广告
                loadBannerAd(bestAdSecond, listener, showNow);
                break;
            case 3:
                // 插屏广告
                loadInterstitialAd(bestAdSecond, listener);
                break;
            case 7:
                // 闪屏广告
                loadSplashAd(bestAdSecond, listener, showNow);
                break;
        }

        reportResults();

    }

    /**
     * All four result handlers do the same thing. Keeping them separate keeps each request's
     * callback distinct in load.
     */
    private void onVideoResult(VideoAdListener listener, boolean showNow, AdResult adResult) {
        results.add(adResult);
        showBestAd(listener, showNow);
    }

    private void onBannerResult(VideoAdListener listener, boolean showNow, AdResult adResult) {
        results.add(adResult);
        showBestAd(listener, showNow);
    }

    private void onInterstitialResult(VideoAdListener listener, boolean showNow, AdResult adResult) {
        results.add(adResult);
        showBestAd(listener, showNow);
    }

    private void onSplashResult(VideoAdListener listener, boolean showNow, AdResult adResult) {
        results.add(adResult);
        showBestAd(listener, showNow);
    }

    /**
     * Creates a reward loader for videoAdCode and, through showNow, asks the SDK to play it at
     * once or only prepare it. A null loader ends the flow with error -1.
     */
    private void loadVideoAd(AdResult adResult, VideoAdListener listener, boolean showNow) {
        AdConfig adConfig = new AdConfig.Builder().adCode(videoAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkFacade.getUserName())
                .build();
        RewardAdLoader rewardLoader = AdSdk.getRewardService().createRewardLoader(adConfig, activity);
        if (rewardLoader == null) {
            listener.onError(-1,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // onAdLoaded is mapped to close (type 4). Load failures and reward verification are not
        // forwarded, so the caller hears nothing from those two events.
        rewardLoader.setRewardAdListener(new RewardAdLoader.RewardAdListener() {

            @Override
            public void onAdLoaded(String sourceName) {
                // 广告关闭
                notifyAdClose(4, sourceName, adResult, listener);
            }

            @Override
            public void onAdShow(String sourceName) {
                listener.onAdShow(sourceName);
            }

            @Override
            public void onError(int errCode, String errMessage) {
                listener.onError(errCode, errMessage);
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onRewardVerify() {
                // 激励成功
            }

            @Override
            public void onAdLoadFailed(int errCode, String errMessage) {

            }

        }, showNow);

    }

    /**
     * Same pattern for splashAdCode. onSkip becomes onSkippedVideo, and onAdLoaded closes with
     * type 7.
     */
    private void loadSplashAd(AdResult adResult, VideoAdListener listener, boolean showNow) {
        // 创建广告位配置信息
        AdConfig adConfig = new AdConfig.Builder().adCode(splashAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkFacade.getUserName())
                .build();

        SplashAdLoader splashLoader = AdSdk.getRewardService().createSplashLoader(adConfig, activity);
        if (splashLoader == null) {
            listener.onError(-1,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        splashLoader.loadSplashAd(new SplashAdLoader.SplashAdListener() {
            @Override
            public void onAdShow(String sourceName) {
                // show事件
                listener.onAdShow(sourceName);
            }

            @Override
            public void onAdClicked() {
                // 点击事件
                listener.onClick();
            }

            @Override
            public void onSkip() {
                listener.onSkippedVideo();
            }

            @Override
            public void onError(int errCode, String errMessage) {
                listener.onError(errCode, errMessage);
            }

            @Override
            public void onAdLoaded(String sourceName) {
                notifyAdClose(7, sourceName, adResult, listener);
            }
        }, showNow);
    }

    /**
     * The banner slot uses the SDK's video loader, and onVideoLoaded closes the flow with type 5.
     */
    private void loadBannerAd(AdResult adResult, VideoAdListener listener, boolean showNow) {
        AdConfig adConfig = new AdConfig.Builder()
                .adCode(bannerAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkFacade.getUserName())
                .build();

        // A null loader ends the flow with error -1 and a decoded message, the same way as the
        // other loaders.
        VideoAdLoader videoLoader = AdSdk.getRewardService().createVideoLoader(adConfig, activity);
        if (videoLoader == null) {
            listener.onError(-1,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        videoLoader.setVideoListener(new VideoAdLoader.VideoAdCallback() {
            @Override
            public void onVideoLoaded(String sourceName) {
                notifyAdClose(5, sourceName, adResult, listener);
            }

            @Override
            public void onError(int errCode, String errMessage) {
                listener.onError(errCode, errMessage);
            }

            @Override
            public void onAdShow(String sourceName) {
                listener.onAdShow(sourceName);
            }

            @Override
            public void onAdVideoBarClick() {
                // 广告点击
                listener.onClick();
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }
        }, showNow);
    }

    /**
     * Takes no showNow flag: the interstitial is loaded and shown in one call, and the flow ends
     * on dismissal.
     */
    private void loadInterstitialAd(AdResult adResult, VideoAdListener listener) {
        AdConfig adConfig = new AdConfig.Builder()
                .adCode(interstitialAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkFacade.getUserName())
                .build();

        InterstitialAdLoader interstitialLoader = AdSdk.getRewardService().createInterstitialLoader(adConfig, activity);
        if (interstitialLoader == null) {
            listener.onError(-1,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        interstitialLoader.loadInterstitialAd(new InterstitialAdLoader.InterstitialListener() {

            /**
             * 展示成功
             */
            @Override
            public void onAdShow() {
                // The interstitial callback gives no source name, so onAdShow receives null.
                listener.onAdShow(null);
            }

            /**
             * 点击广告
             */
            @Override
            public void onAdClicked() {
                listener.onClick();
            }

            /**
             * 广告关闭
             */
            @Override
            public void onDismiss() {
                // Closes with type 3 and a null source id, since dismissal carries no source name.
                notifyAdClose(3, null, adResult, listener);
            }

            /**
             * 广告展示错误
             */
            @Override
            public void onError(int errCode, String errMessage) {
                listener.onError(errCode, errMessage);
            }
        });
    }

    /**
     * 通知广告关闭
     *
     * @param adType   实际展示的广告类型
     * @param sourceId 实际展示的广告位id
     * @param result 缓存的广告源信息
     * @param listener 展示结果回调
     */
    private void notifyAdClose(int adType, String sourceId, AdResult result, VideoAdListener listener) {
        // Two parts are filled in. The real-show fields describe what was actually played. The
        // cache fields are set only when a successful cached result was passed in; null or failed
        // results leave them unset.
        AdCacheInfo adCacheInfo = new AdCacheInfo();

        // 实际展示的广告位id
        adCacheInfo.setRealShowAdCodeId(sourceId);
        // 实际展示的广告类型
        adCacheInfo.setShowAdType(adType);
        if (result != null && result.isSuccess()) {
            adCacheInfo.setCacheAdCode(getShownAdCode(result));
            adCacheInfo.setCacheAdType(result.getAdType());
        }

        // Every show path ends here. The caller gets onAdClose once for each completed show.
        listener.onAdClose(adCacheInfo);
    }

    /**
     * 返回广告类型对应的广告位ID
     */
    private String getShownAdCode(AdResult adResult) {
        // Turns a result's type back into the ad code set in the constructor. An unknown type or a
        // null result gives null, which also appears in the report.
        if (adResult != null) {
            int adType = adResult.getAdType();
            if (adType == 3) {
                return interstitialAdCode;
            } else if (adType == 4) {
                return videoAdCode;
            } else if (adType == 5) {
                return bannerAdCode;
            } else if (adType == 7) {
                return splashAdCode;
            }
        }
        return null;
    }

    /**
     * 请求广告，支持各种广告类型
     *
     * @param adType    广告类型
     * @param adCode    广告位ID
     * @param callback  广告请求结果回调
     */
    private void requestAd(int adType, String adCode, ResultCallback callback) {
        // An empty or null code skips the SDK and answers at once with a failed result of the same
        // type, so the round can still reach four results.
        if (TextUtils.isEmpty(adCode)) {
            if (callback != null) {
                callback.onResult(new AdResult(false, null, adType));
            }
            return;
        }

        // A cached success calls back at once, so showBestAd can run inside load itself when every
        // slot is already cached.
        AdResult ret = adCache.getAdInfo(adType, adCode);
        if (ret.isSuccess()) {
            if (callback != null) {
                callback.onResult(ret);
            }
            return;
        }

        // On success the cache is queried again for the new ad. On error the details go into
        // errorLog and a failed result is returned, so each request reports exactly one result
        // either way.
        AdManager2.ResultListener resultListener = new AdManager2.ResultListener() {
            @Override
            public void onSuccess() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (callback != null) {
                    callback.onResult(adCache.getAdInfo(adType, adCode));
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(adCode)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(errCode)
                        .append(StringDecoder.decode(new byte[]{},
                        new byte[]{})).append(errMsg).append("\n");

                if (callback != null) {
                    callback.onResult(new AdResult(false, null, adType));
                }
            }
        };

        // Type 5 maps to requestFeedAd, the same slot that loadBannerAd shows through the video
        // loader.
        switch (adType) {
            case 7:
                adCache.requestSplashAd(adCode, resultListener);
                break;
            case 3:
                adCache.requestInterstitialAd(adCode, resultListener);
                break;
            case 4:
                adCache.requestRewardAd(adCode, resultListener);
                break;
            case 5:
                adCache.requestFeedAd(adCode, resultListener);
                break;
            // An unknown type still sends back a failed result, so it is counted toward the four.
            default:
                if (callback != null) {
                    callback.onResult(new AdResult(false, null, adType));
                }
                break;
        }
    }

    @Override
    public void load(VideoAdListener listener, boolean showNow) {

        // Starts a new round. Results left over from an earlier round would otherwise push the
        // count past four, and showBestAd would never pass its size check.
        results.clear();
        scheduleRetry();

        // The four requests are sent in this fixed order, but their callbacks can fill results in
        // any order; the ranking does not depend on arrival order.
        requestAd(4, videoAdCode, result -> onVideoResult(listener, showNow, result));
        requestAd(5, bannerAdCode, result -> onBannerResult(listener, showNow, result));
        requestAd(3, interstitialAdCode, result -> onInterstitialResult(listener, showNow, result));
        requestAd(7, splashAdCode, result -> onSplashResult(listener, showNow, result));
    }

    /**
     * 10秒后刷新广告配置
     */
    private void scheduleRetry() {
        // Runs the loader's own scheduling first, then adds a one-shot fetch on the main handler.
        adConfig.schedule();
        // 10秒之后刷新广告配置
        mainHandler.postDelayed(() -> refreshConfig(), 10000L);
    }

    @Override
    public void show(VideoAdListener listener) {
        // Runs a full load round with showNow set to false. Loading and choosing happen exactly as
        // in load.
        load(listener, false);
    }

    /**
     * 上报广告请求结果
     */
    private void reportResults() {
        // Keys end in the entry's position plus one, so after sorting, suffix 1 is the top-ranked
        // result. Each result gives four fields: success, eCPM, type and ad code.
        JSONObject json = new JSONObject();
        for (int i = 0; i < results.size(); i++) {
            AdResult r = results.get(i);
            // JSONObject.put throws for a NaN or infinite eCPM. The exception is swallowed, so
            // that entry loses the fields after it while the other entries are still reported.
            try {
                String successKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                int index = i + 1;
                json.put(successKey + index, r.isSuccess());
                json.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}) + index, r.getEcpm());
                json.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}) + index, r.getAdType());
                json.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}) + index, getShownAdCode(r));
            } catch (Throwable v1) {
            }

        }

        // Sends the collected JSON once as a single analytics event.
        SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}),
                json);

    }

    /**
     * One-method callback, so load can pass each request's handler as a lambda.
     */
    public interface ResultCallback {
        void onResult(AdResult result);
    }

}
