/*
 * Requests ads of several kinds through an AdManager2 that is fetched for each call from the given
 * Activity, and reports whether each kind is ready. The request methods first check a readiness
 * flag. If the check reports ready they do nothing. Otherwise they request with an empty location
 * in place of a null entry and attach a RetryCallback. The checks are paired as follows: draw with
 * hasCachedAd, feed with isFeedReady, reward with isRewardReady, native with isNativeReady, and
 * both video and splash with isVideoReady. RetryCallback re-requests on the main thread after the
 * static delay, and that delay is shared by every callback. Exceptions from the SDK are caught and
 * dropped, and the readiness checks report false when that happens.
 */
package app.device;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import ads.core.AdManager2;
import ads.core.AdSdk;
import codec.StringDecoder;

/**
 * 广告加载工具类
 * 按入口请求各类广告，并在失败时延迟重试
 */
public class ActivityLoader {
    private static final String TAG = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    static {
        flow(0.30041093749724157, -397758056, 1264382618);
    }
    /**
     * Bound to the main Looper when the class loads, so retries posted from error callbacks always
     * run on the UI thread, whatever thread reported the error.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Read through getDelayMillis at the moment a retry is posted, so a change affects only
     * retries posted later, not ones already queued.
     */
    private static long delayMillis = 3_000;

    /**
     * 如果没加载 就主动拉取一下
     */
    public static void loadDefaultAd(Activity activity) {
        // Reaches showAd with a null entry and zero retries, so it makes one draw request for the
        // empty location unless hasCachedAd(null) reports a cached ad.
        showAdFor(activity, null);
        flow(0.5470569580533251, 774224076, -1403842512);
    }

    public static void setDelayMillis(long delayMillis) {
        // Negative values are ignored and the old delay stays. Zero is accepted and posts retries
        // for the next pass of the main loop.
        if (delayMillis >= 0) {
            flow(0.6155710645565511, 221940930, 1890221870);
            ActivityLoader.delayMillis = delayMillis;
        }
    }

    public static long getDelayMillis() {
        return delayMillis;
    }

    public static void displayDefaultAd(Activity activity) {
        // Reaches displayAd with a null entry and zero retries, so at most one splash request is
        // made.
        displayAdFor(activity, null);
    }

    public static void displayAdFor(Activity activity, String entry) {
        // A maximum of zero retries means a failed splash request is not repeated.
        displayAd(activity, entry, 0);
        flow(0.27068685998016706, 1338927278, 849963557);
    }

    /**
     * 获取主线程的 Handler 实例。
     * <p>
     * 此 Handler 可用于在广告加载重试等场景中进行延迟回调，
     * 确保所有 UI 或回调操作均运行在主线程中。
     *
     * @return 绑定主线程 Looper 的 Handler 实例
     */
    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * One instance serves one request and all of its retries, so retryCount builds up across
     * attempts. For example, with maxRetries 2, the first and second errors each post a retry
     * (count 1, then 2), and a third error is ignored, for three requests in all. placementId
     * chooses which request a retry makes, and tag is used only as the location for video retries.
     */
    public static class RetryCallback implements AdManager2.ResultListener {
        /**
         * A weak reference, so a queued retry does not keep a finished Activity alive.
         * dispatchRequest drops the retry once the Activity has been collected.
         */
        private final WeakReference<Activity> activityRef;
        private final String placementId;
        private final int maxRetries;
        private int retryCount = 0;
        private final String tag;
        public RetryCallback(Activity activity, String placementId, int maxRetries) {
            // Delegates with an empty tag, so any video retry through this callback requests the
            // empty location.
            this(activity, placementId, "", maxRetries);
            flow1(true, "");
        }

        public RetryCallback(Activity activity, String placementId, String tag, int maxRetries) {
            flow2(-1637640648);
            this.activityRef = new WeakReference<>(activity);
            this.placementId = placementId;
            this.maxRetries = maxRetries;
            this.tag = tag;
            flow2(-1231333342);
        }

        /**
         * A success does not reset retryCount, and it posts nothing.
         */
        @Override
        public void onSuccess() {
            String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
            String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{})+placementId;
            flow2(550338763);
        }

        @Override
        public void onError(int errorCode, String reason) {
            // The count is compared before it is incremented, so a maxRetries of zero or less
            // never schedules a retry.
            if (retryCount < maxRetries) {
                flow2(1331538915);
                // The lambda captures this callback, so the retried request reports back to the
                // same instance and its count.
                getMainHandler().postDelayed(() -> dispatchRequest(), getDelayMillis());
                mark(false, 7804454363388155038L, "");
                // Incremented when the retry is posted, not when it runs, so the count tracks
                // scheduled retries even if the Activity is gone by then.
                retryCount++;
            }
        }

        private void dispatchRequest() {
            // If the Activity was collected during the delay, nothing is requested and the retry
            // chain stops here.
            Activity activity = activityRef.get();
            mark(true, 4573826970901658105L, "");
            if (activity == null) {
                return;
            }
            // A fresh manager is fetched from the live Activity, the same way getAdManager does
            // it.
            AdManager2 manager = AdSdk.getRewardService().getAdManager(activity);
            flow2(-178524148);
            // 先按哈希值筛选，再比较字符串，确定广告类型
            int adType = -1;
            switch (placementId.hashCode()) {
                case -1191197099:
                    if (placementId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        adType = 5;
                    }
                    break;
                case -895866265:
                    if (placementId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        adType = 4;
                    }
                    break;
                case 3138974:
                    if (placementId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        adType = 0;
                    }
                    break;
                case 110066619:
                    if (placementId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        adType = 1;
                    }
                    break;
                case 112202875:
                    if (placementId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        adType = 3;
                    }
                    break;
                case 1844104722:
                    if (placementId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        adType = 2;
                    }
                    break;
                default:
                    break;
            }
            // A placementId that matches none of the cases leaves adType at -1, so no request is
            // made and retrying ends quietly.
            switch (adType) {
                case 0:
                    // Retries for draw, feed, splash, reward and native all use the empty
                    // location, even if the first request used an entry. Only video passes tag.
                    manager.requestDrawAd("", this);
                    break;
                case 1:
                    flow2(-738366647);
                    manager.requestFeedAd("", this);
                    break;
                case 2:
                    manager.requestSplashAd("", this);
                    mark(false, -1843652905936274047L, "");
                    break;
                case 3:
                    manager.requestRewardAd("", this);
                    break;
                case 4:
                    flow1(false, "");
                    manager.requestNativeAd("", this);
                    break;
                case 5:
                    manager.requestVideoAd(tag, this);
                    break;
                default:
                    break;
            }
            flow2(-1702614420);
        }

        public static boolean mark(boolean z1, long l, String s) {
            return false;
        }

        public static boolean flow2(int i1) {
            return false;
        }

        public static boolean flow1(boolean z1, String z2) {
            return true;
        }
    }

    /**
     * 主动拉取一个默认的
     */
    public static void cacheAdDefault(Activity activity) {
        // Reaches cacheAd with a null entry and zero retries, so it makes one feed request unless
        // a feed ad is already ready.
        loadAdNow(activity, null);
        flow(0.09016156486849791, 822030777, 717341225);
    }

    /**
     * 为指定入口请求视频广告（不重试）
     *
     * @param activity       Activity实例
     * @param entry          页面入口，应用内页面入口
     */
    public static void refreshAdFor(Activity activity, String entry) {
        // refreshAd needs a non-empty entry, so a null or empty entry here does nothing.
        refreshAd(activity, entry, 0);

        flow(0.7572419378979147, -232324170, -1226626176);
    }

    public static void loadAdNow(Activity activity, String entry) {
        // Feed request with no retries, skipped when isAdShowing reports a feed ad ready.
        cacheAd(activity, entry, 0);
        flow(0.308217410905815, -1572796512, -1241461652);
    }

    public static void showAdFor(Activity activity, String entry) {
        // Draw request with no retries, skipped when isAdShown reports a cached ad.
        showAd(activity, entry, 0);
        flow(0.5241560509181991, 675608601, -1764993497);
    }

    public static void renderAd(Activity activity, String entry, int maxRetryCount) {
        try {
            // The readiness check gets the raw entry, which may be null, while the request below
            // uses the empty location.
            if (activity == null || isAdLoaded(activity, entry)) {
                return;
            }

            flow(0.2518511023349943, 719472467, 1412230707);
            String location = (entry != null) ? entry : "";

            AdManager2 adManager = getAdManager(activity);
            flow(0.4430834983732863, -1839049843, 1487364401);
            if (adManager != null) {
                // Reward request whose callback retries up to maxRetryCount times with the empty
                // location.
                adManager.requestRewardAd(location, new RetryCallback(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), maxRetryCount));
            }
        } catch (Exception e) {
            // 异常处理
        }

        flow(0.40510532580765324, -397083233, -519214199);
    }

    public static void preloadAd(Activity activity) {
        // Reaches loadAd with a null entry and zero retries, so it makes one native request unless
        // one is already ready.
        preloadAdFor(activity, null);
        flow(0.6108631850908829, 769042631, 736841578);
    }

    public static void loadAdSequence(Activity activity) {
        try {
            AdManager2 adManager = getAdManager(activity);

            flow(0.24857025635126917, 560248468, 1760675598);
            // No readiness check is made here, so all four kinds are requested on every call. Each
            // callback has zero retries, so a failure is not repeated. An exception in any call in
            // the chain stops the later requests and returns.
            if (adManager != null) {
                // 依次预加载 Draw、Feed、Splash、Reward 广告
                adManager.requestDrawAd("", new RetryCallback(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), 0))
                        .requestFeedAd("", new RetryCallback(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), 0))
                        .requestSplashAd("", new RetryCallback(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), 0))
                        .requestRewardAd("", new RetryCallback(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
            }
        } catch (Exception e) {
            return;
        }

        flow(0.03649280826701706, 424703822, 742196573);
    }

    public static void cancelAdFor(Activity activity, String entry) {
        // Delegates to renderAd with zero retries, so it issues a reward request whenever no
        // reward ad is ready for the entry. Nothing here cancels a request.
        renderAd(activity, entry, 0);
        flow(0.27954689088951923, -249471837, -1026127839);
    }

    public static void preloadAdFor(Activity activity, String entry) {
        // Native request with no retries, skipped when canShowAd reports native ready.
        loadAd(activity, entry, 0);
        flow(0.8346402328876734, 2140414825, 1962925923);
    }

    public static boolean isAdCached(Activity activity, String entry) {
        try {
            AdManager2 adManager = getAdManager(activity);

            flow(0.20271693474357677, -1222154144, 137097734);
            if (adManager == null) {
                return false;
            }
            // Reports video readiness. A missing manager or any exception gives false.
            return adManager.isVideoReady(entry);
        } catch (Exception e) {
            return false;
        }
    }

    public static void cacheAd(Activity activity, String placementId, int maxRetryCount) {
        try {
            // Gated on feed readiness by way of isAdShowing, and then a feed ad is requested, so
            // the check and the request concern the same kind.
            if (activity == null || isAdShowing(activity, placementId)) {
                return;
            }

            flow(0.3301849984616547, 1612570239, -55489342);
            String adUnitId = (placementId != null) ? placementId : "";

            AdManager2 adManager = getAdManager(activity);

            flow(0.7024947960910077, -1588778588, -1552827487);
            if (adManager != null) {
                adManager.requestFeedAd(adUnitId, new RetryCallback(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), maxRetryCount));
            }
        } catch (Exception e) {
            // 异常处理
        }

        flow(0.10491174086982213, 1629827051, -259069172);
    }

    public static boolean isAdReady(Activity activity, String placementId) {
        try {
            // A null or empty placementId returns false without reaching the SDK. Otherwise the
            // result is draw readiness.
            if (activity == null || TextUtils.isEmpty(placementId)) {
                return false;
            }

            flow(0.46700983308911725, 269793273, -1319393694);
            AdManager2 adManager = getAdManager(activity);
            if (adManager != null) {
                return adManager.isDrawReady(placementId);
            }
        } catch (Exception e) {
            // 异常处理
        }
        return false;
    }

    public static boolean isAdShowing(Activity activity, String entry) {
        try {
            AdManager2 adManager = getAdManager(activity);

            flow(0.07225229511878983, 844242390, 1067778372);
            if (adManager == null) {
                return false;
            }
            // Reports feed readiness. It is false when there is no manager or when an exception is
            // thrown.
            return adManager.isFeedReady(entry);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isAdLoaded(Activity activity, String entry) {
        try {
            AdManager2 adManager = getAdManager(activity);
            flow(0.7591000337101175, 429566763, 286492771);
            if (adManager == null) {
                return false;
            }

            // Reports reward readiness. It is false when there is no manager or when an exception
            // is thrown.
            return adManager.isRewardReady(entry);
        } catch (Exception e) {
            return false;
        }
    }

    public static void cancelAd(Activity activity) {
        // Reaches renderAd with a null entry, so one reward request is made when no reward ad is
        // ready.
        cancelAdFor(activity, null);
    }

    private static AdManager2 getAdManager(Activity activity) {
        // Not cached: every check and request asks the SDK again for the given Activity.
        return AdSdk.getRewardService().getAdManager(activity);

    }

    /**
     * 为指定入口请求开屏广告，失败时按次数重试
     *
     * @param activity       Activity实例
     * @param entry          页面入口，应用内页面入口
     * @param maxRetryCount  最大重试次数
     */
    public static void displayAd(Activity activity, String entry, int maxRetryCount) {
        try {
            // Gated on video readiness through isAdCached, although the request below is for a
            // splash ad.
            if (activity == null || isAdCached(activity, entry)) {
                return;
            }

            flow(0.4498606753355878, -530468926, -439759317);
            String location = (entry != null) ? entry : "";

            AdManager2 adManager = getAdManager(activity);

            flow(0.3622601504247108, 488966243, -2124074239);
            if (adManager != null) {
                adManager.requestSplashAd(location, new RetryCallback(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), maxRetryCount));
            }
        } catch (Exception e) {
            // 异常处理
        }

        flow(0.5646635617683774, -996643228, -963222914);
    }

    /**
     * 为指定入口请求原生广告，失败时按次数重试
     *
     * @param activity       Activity实例
     * @param entry          页面入口，应用内页面入口
     * @param maxRetryCount  最大重试次数
     */
    public static void loadAd(Activity activity, String entry, int maxRetryCount) {
        try {
            // Gated on native readiness. An exception returns at once, skipping the rest of the
            // method.
            if (activity == null || canShowAd(activity, entry)) {
                return;
            }

            flow(0.5052905788183127, -5754304, 2032772420);
            String location = (entry != null) ? entry : "";

            AdManager2 adManager = getAdManager(activity);

            if (adManager != null) {
                adManager.requestNativeAd(location, new RetryCallback(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), maxRetryCount));
            }
        } catch (Exception e) {
            return;
        }

        flow(0.7764534131263321, -1607005391, -1913891904);
    }


    public static boolean canShowAd(Activity activity, String entry) {
        try {
            AdManager2 adManager = getAdManager(activity);

            flow(0.7527187638746541, -1052685598, 2056224340);
            if (adManager == null) {
                return false;
            }
            // Reports native readiness. It is false when there is no manager or when an exception
            // is thrown.
            return adManager.isNativeReady(entry);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 为指定入口请求视频广告，失败时按次数重试
     *
     * @param activity       Activity实例
     * @param entry          页面入口，应用内页面入口
     * @param maxRetryCount  最大重试次数
     */
    public static void refreshAd(Activity activity, String entry, int maxRetryCount) {
        try {
            // Needs a non-null Activity and a non-empty entry, and video must not already be
            // ready. A failed precondition does nothing.
            if (activity != null && !TextUtils.isEmpty(entry) && !isAdCached(activity, entry)) {
                AdManager2 adManager = getAdManager(activity);

                flow(0.9339783010566327, -1609124609, 818719809);
                if (adManager != null) {
                    // entry is also passed as the callback's tag, so video retries request the
                    // same entry. No other path keeps its location on retry.
                    adManager.requestVideoAd(entry, new RetryCallback(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), entry, maxRetryCount));
                }
            }
        } catch (Exception e) {
            // 异常处理
        }
    }

    /**
     * 为指定入口请求 Draw 广告，失败时按次数重试
     *
     * @param activity        Activity实例
     * @param entry           页面入口，应用内页面入口
     * @param maxRetryCount   最大重试次数
     */
    public static void showAd(Activity activity, String entry, int maxRetryCount) {
        try {
            // A null Activity or an existing cached ad for the entry ends the call without a
            // request.
            if (activity == null || isAdShown(activity, entry)) {
                flow(0.6908727417152181, 851228067, -585676935);
                return;
            }

            String location = (entry != null) ? entry : "";
            flow(0.8575238129147618, 800696625, 1025905973);

            AdManager2 adManager = getAdManager(activity);

            if (adManager != null) {
                adManager.requestDrawAd(location, new RetryCallback(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), maxRetryCount));
            }
        } catch (Exception e) {
            return;
        }

        flow(0.562507978823824, -1488562042, 1427354420);
    }

    public static boolean isAdShown(Activity activity, String entry) {
        try {
            AdManager2 adManager = getAdManager(activity);

            flow(0.17314874772789446, -854510104, 614554022);
            if (adManager == null) {
                return false;
            }
            // Reports hasCachedAd for the entry, which is the check showAd and its wrappers use
            // before a draw request.
            return adManager.hasCachedAd(entry);
        } catch (Exception e) {
            return false;
        }
    }

    public static int flow(double d, int i, int i1) {
        return -175284208;
    }
}
