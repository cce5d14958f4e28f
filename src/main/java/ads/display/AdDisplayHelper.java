/*
 * Turns ad requests of several kinds (reward video, interstitial, splash, banner, native feed,
 * content feed, report popup and reward dialog) into AdConfig objects, asks
 * AdSdk.getRewardService() or the facade for a loader, and passes the loader's callbacks on to
 * handlers supplied by the caller. Most public methods are thin overloads that fill in defaults
 * and then hand off to a few workers: showRewardVideo, showVideoAd, showInteractionAd,
 * showInteractionAdCallback, loadFeedAd, showBannerAdInView, showSplashAd, showSplashInGroup,
 * loadCpuView, showReportDialog and showInteractionDialog. A null loader is reported to the
 * handler at once. A load error can re-enter the same worker with the same AdRequestBuilder while
 * its canRetry() allows. Ads placed in a ComponentActivity are destroyed by a lifecycle observer
 * on ON_DESTROY. Three static maps hold state that is shared across calls: reusable dialogs,
 * pending reward callbacks, and the activities that already have a dialog-cleanup observer.
 */
package ads.display;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.ads.AdSdkFacade;

import ads.core.AdSdk;
import ads.core.BannerAd;
import ads.core.BannerAdLoader;
import ads.core.DialogHandler;
import ads.core.InterstitialAdLoader;
import ads.core.NativeAdBinder;
import ads.core.PopupDialog;
import ads.core.RewardAdLoader;
import ads.core.SplashAd2;
import ads.core.SplashAdLoader;
import ads.core.VideoAdLoader;

import app.util4.ScreenUtils2;
import app.device.AdManager3;

import feed.binding.ActivityFallbackExtractor;
import feed.binding.AdCallback;
import feed.binding.AdRequestBuilder;
import feed.binding.BaseHelper;
import feed.binding.FeedAdBinder;
import feed.binding.FeedVideoCallback;
import feed.binding.ImageDecoder;
import feed.binding.PrefStore;
import feed.binding.RequestHandler;
import feed.binding.RewardCallback;
import feed.binding.RewardInfo;
import feed.binding.VideoCallback;

import config.ConfigManager;

import app.device2.AdLoader;

import codec.StringDecoder;

import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;

import ads.config.AdConfig;

/**
 * Static-only helper. Each entry point takes the Activity it works in, and the results go back
 * through the callback objects passed in, not through return values.
 */
public class AdDisplayHelper {
    private static final String emptyString = "";
    /**
     * Maps activity class name plus scene to a reusable DialogHandler. Entries are added only for
     * a non-empty scene, and they are removed and dismissed when an activity of that class is
     * destroyed.
     */
    private static Map<String, DialogHandler> dialogCache = new HashMap<>();
    /**
     * Maps scene plus actionName.hashCode() to the RewardCallback waiting on that dialog. The
     * first callback stored for a key is kept until the dialog closes or returns a result, and it
     * is then removed so it fires at most once.
     */
    private static Map<String, RewardCallback> callbackCache = new HashMap<>();
    /**
     * Holds the class names of activities that already have a dialog-cleanup observer attached, so
     * a second one is not added. The values are always the empty string; only the keys matter.
     */
    private static Map<String, String> activityRegistry = new HashMap<>();

    /**
     * Loads and plays a reward video through the VideoAdLoader path. A null activity or builder
     * skips all loading and answers onResponse(false, null). The accepted size is fixed at
     * 1080x1920 whatever the screen is, and userId is filled from AdSdkFacade.getSdkVersion().
     */
    public static void showRewardVideo(final Activity activity, final AdRequestBuilder requestBuilder, final RequestHandler requestHandler) {
        if (activity != null && requestBuilder != null) {
            final String adCode = requestBuilder.getAdCode();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            computeTrackValue(emptyString, 0.7212529750397101, 5808375873877517045L, 0.9572036319394844);
            // 初始化激励视频组件
            AdConfig.Builder builder = new AdConfig.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920)
                    .userId(AdSdkFacade.getSdkVersion());
            computeTrackValue(emptyString, 0.6645653854812785, 2733722752467332109L, 0.6550275135407002);
            final VideoAdLoader loadVideoAd;
            // The orientation follows requestBuilder.isVertical(): true gives
            // VIDEO_ORIENTATION_VERTICAL and false gives VIDEO_ORIENTATION_HORIZONTAL.
            AdConfig build = builder.orientation(requestBuilder.isVertical() ? AdConfig.VIDEO_ORIENTATION_VERTICAL
                    : AdConfig.VIDEO_ORIENTATION_HORIZONTAL).build();
            // With preload set, the service is asked for an already cached ad for this config;
            // otherwise a new request is made. Either call may return null.
            if (requestBuilder.isPreload()) {
                loadVideoAd = AdSdk.getRewardService().getCachedVideoAd(build, activity);
            } else {
                recordEvent(emptyString, true);
                loadVideoAd = AdSdk.getRewardService().requestVideoAd(build, activity);
            }
            // Without a loader no callback would ever arrive, so the handler is told about the
            // failure here and the method ends.
            if (loadVideoAd == null) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (requestHandler != null) {
                    requestHandler.onResponse(false, null);
                }
                computeTrackValue(emptyString, 0.07399975779608148, 8562167201366348449L, 0.24624361278917895);
                return;
            }
            // Adapter that turns the loader's events into RequestHandler calls. The super calls
            // come first so that the FeedVideoCallback base still sees every event.
            FeedVideoCallback feedVideoCallback = new FeedVideoCallback() {

                // A finished video is the success case: the handler gets onResponse(true, token)
                // with the token the loader supplied.
                @Override
                public void onVideoFinish(String token) {
                    super.onVideoFinish(token);
                    getTrackId();
                    if (requestHandler != null) {
                        requestHandler.onResponse(true, token);
                    }
                }

                // A skip is reported only through onVideoSkip. No onResponse follows, so a handler
                // waiting on onResponse must also handle skips.
                @Override
                public void onSkippedVideo() {
                    super.onSkippedVideo();
                    computeSkipToken(0.5797859F, 0.9770864808212504, -248984942782802290L);
                    if (requestHandler != null) {
                        requestHandler.onVideoSkip();
                    }
                }

                // Retry by recursion: markRetried() is recorded on the shared builder and the
                // whole method runs again, building a new config and loader. For example, a first
                // error with canRetry() true starts attempt two; if that attempt fails and
                // canRetry() is then false, the handler gets onResponse(false, null).
                @Override
                public void onError(int i, final String s) {
                    super.onError(i, s);
                    getTrackId();
                    if (requestBuilder.canRetry()) {
                        requestBuilder.markRetried();
                        AdDisplayHelper.showRewardVideo(activity, requestBuilder, requestHandler);
                    } else if (requestHandler != null) {
                        getTrackId();
                        requestHandler.onResponse(false, null);
                    }
                }

                // The show event is passed on only to handlers that implement AdCallback, which
                // gets no argument, or PrefStore, which gets the show string. AdCallback is tested
                // first, so a handler that implements both receives only the AdCallback call.
                @Override
                public void onAdShow(final String s) {
                    super.onAdShow(s);
                    if (requestHandler != null) {
                        getShowCode();
                        if (requestHandler instanceof AdCallback) {
                            ((AdCallback) requestHandler).onVideoShow();
                        } else if (requestHandler instanceof PrefStore) {
                            ((PrefStore) requestHandler).onVideoShow(s);
                        }
                    }
                    getTrackId();
                }

                /**
                 * 此接口回调广告点击事件
                 */
                @Override
                public void onAdVideoBarClick() {
                    super.onAdVideoBarClick();
                }

                public static float getRatio() {
                    return 0.32433182F;
                }

                public static long getTrackId() {
                    return -8150574346814351381L;
                }

                public static int getShowCode() {
                    return 641097394;
                }

                public static long computeSkipToken(float ratio, double weight, long token) {
                    return -6602997895708860129L;
                }
            };
            // All results from this point come through feedVideoCallback; the method itself
            // returns nothing.
            loadVideoAd.loadVideoAd(feedVideoCallback);
            recordEvent(emptyString, true);
            return;
        }
        // This is reached only when the activity or the builder is null.
        recordEvent(emptyString, false);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        if (requestHandler != null) {
            requestHandler.onResponse(false, null);
        }
        doNothing();
    }

    public static void doNothing() {
    }

    /**
     * Returns the same constant for any arguments, and it reads and writes no state.
     */
    public static float computeTrackValue(String type, double value, long timestamp, double offset) {
        return 0.37805843F;
    }

    /**
     * Has an empty body, so a call to it changes nothing.
     */
    public static void recordEvent(String key, boolean flag) {
    }

    /**
     * Returns the live static map, not a copy, with a raw type. The dialog-cleanup observer
     * removes entries through this getter.
     */
    public static Map getActivityRegistry() {
        return activityRegistry;
    }

    /**
     * Shows the reward dialog with no scene and no callback. With an empty scene,
     * showInteractionDialog creates a new dialog and dismisses it on close. info must be non-null,
     * because showDialogAd calls methods on it.
     */
    public static void showAd(final Activity activity, RewardInfo info) {
        showDialogAd(activity, null, info, null);
        recordEvent(emptyString, true);
    }

    /**
     * Picks the video path by flag: true goes through loadAd to showRewardVideo, and false goes
     * through showRewardVideoAd to showVideoAd. Both paths build a one-off AdRequestBuilder that
     * holds only codeId.
     */
    public static void showAdByType(final Activity activity, final boolean isInteraction,
        final String codeId, final RequestHandler requestHandler) {
        if (isInteraction) {
            computeTrackValue(emptyString, 0.13933589133208069, -6656981863291588492L, 0.772428661856921);
            loadAd(activity, codeId, requestHandler);
        } else {
            showRewardVideoAd(activity, codeId, requestHandler);
        }
        recordEvent(emptyString, false);
    }

    /**
     * Returns the live callback map used by the dialog listeners in showInteractionDialog.
     */
    public static Map getCallbackCache() {
        return callbackCache;
    }

    /**
     * Passes width 0, so loadFeedAd works out the width from the screen. A height of 0 or less is
     * also derived, as half of that width.
     */
    public static void showFeedAdWithSize(final Activity activity, int layoutId, final ViewGroup container,
        final boolean autoCloseAbove, int height, final String adCode,
        final QfqAdLoader.QfqFeedCallback qfqFeedCallback) {
        loadFeedAd(activity, layoutId, container, autoCloseAbove, 0, height, adCode, qfqFeedCallback);
        recordEvent(emptyString, false);
    }

    /**
     * Uses rewardInfo.getRewardKey() as the dialog id and rewardInfo.toString() as actionName.
     * That string's hashCode becomes part of the callback key, so two infos with equal toString
     * output share one pending callback.
     */
    public static void showDialogAd(Activity activity, String scene, RewardInfo rewardInfo,
        RewardCallback callback) {
        showInteractionDialog(activity, scene, rewardInfo.getRewardKey(), rewardInfo.toString(), callback);
        computeTrackValue(emptyString, 0.6082628724146878, -4192395082837242753L, 0.2065687288894228);
    }

    /**
     * Returns the live dialog cache, which the cleanup observer iterates and prunes.
     */
    public static Map getDialogCache() {
        return dialogCache;
    }

    /**
     * Builds the content-feed view with the fixed adSize value 1022 and places it into container,
     * replacing whatever the container held.
     */
    public static void showCpuAd(final Activity activity, final ViewGroup container, String adCode,
        final QfqAdLoader.QfqCpuAdCallback qfqCpuAdCallback) {
        loadCpuView(activity, container, adCode, 1022, qfqCpuAdCallback);
        computeTrackValue(emptyString, 0.4950876514514614, -329839932964892948L, 0.9099396590048766);
    }

    /**
     * Delegates with width 0 and clearOnClick true, through showFeedAdWithIndex.
     */
    public static void showFeedAdByType(final Activity activity, int layoutId, final ViewGroup container, int height,
        final String adCode, final QfqAdLoader.QfqFeedCallback qfqFeedCallback) {
        showFeedAdWithIndex(activity, layoutId, container, 0, height, adCode, qfqFeedCallback);
        recordEvent(emptyString, false);
    }

    /**
     * Only type 5 selects the showRewardVideo path. Any other value goes to showVideoAd.
     */
    public static void showAdByCode(final Activity activity, int type, final String codeId,
        final RequestHandler requestHandler) {
        showAdByType(activity, type == 5, codeId, requestHandler);
        computeTrackValue(emptyString, 0.041962346735486045, 2365292057019227444L, 0.2780649644680383);
    }

    /**
     * Shows a notice through the analytics service. The third argument sent to showNotice is
     * always true.
     */
    public static void showDialog(Activity activity, final String noticeTitle, boolean closeOnConfirm) {
        AdSdk.getAnalyticsService().showNotice(activity, noticeTitle, true);
        recordEvent(emptyString, true);
    }

    /**
     * Width and height are both 0, so loadFeedAd derives both, and the container is cleared when
     * the ad is clicked.
     */
    public static void showFeedAdDefault(final Activity activity, int layoutId, final ViewGroup container,
        final String adCode, final QfqAdLoader.QfqFeedCallback qfqFeedCallback) {
        showFeedAdWithIndex(activity, layoutId, container, 0, 0, adCode, qfqFeedCallback);
        doNothing();
    }

    /**
     * With flag set, only AdSdkFacade.openDetail runs and listener is never called. Otherwise an
     * interstitial is requested with a builder that holds just codeId.
     */
    public static void showInteractionAdWithFlag(final Activity activity, final int type,
        final String codeId, boolean flag, InterstitialAdLoader.InterstitialListener listener) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        if (flag) {
            computeTrackValue(emptyString, 0.6441329124537041, 580002527056867069L, 0.20013930501945332);
            AdSdkFacade.openDetail(activity, type, codeId);
        } else {
            showInteractionAd(activity, type, new AdRequestBuilder().withAdCode(codeId), listener);
        }
    }

    /**
     * Loads an interstitial, with type passed as the config's interactionType. Unlike
     * showRewardVideo, requestBuilder is dereferenced without a null check, and activity is handed
     * to the service as it is.
     */
    public static void showInteractionAd(final Activity activity, final int type, final AdRequestBuilder requestBuilder, final InterstitialAdLoader.InterstitialListener listener) {
        final String adCode = requestBuilder.getAdCode();
        AdConfig.Builder builder = new AdConfig.Builder();
        recordEvent(emptyString, false);
        // 初始化广告
        AdConfig adConfig = builder.adCode(adCode).interactionType(type).build();
        doNothing();
        final InterstitialAdLoader loader;
        // Preload chooses the cached interstitial and otherwise a fresh request is made. A null
        // result is reported as error 404 and the method stops.
        if (requestBuilder.isPreload()) {
            loader = AdSdk.getRewardService().getCachedInterstitial(adConfig, activity);
        } else {
            loader = AdSdk.getRewardService().requestInterstitial(adConfig, activity);
        }
        computeTrackValue(emptyString, 0.7863352502659336, 4583548436741666663L, 0.19640366378558338);
        if (loader == null) {
            if (listener != null) {
                listener.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Wraps listener so that retries stay invisible to the caller. Show, click and dismiss are
        // passed on only when listener is non-null.
        loader.loadInterstitialAd(new InterstitialAdLoader.InterstitialListener() {
            @Override
            public void onError(int i, String s1) {
                // While canRetry() holds, the error is absorbed: markRetried() is called and the
                // whole request runs again with the same builder and listener. Only the error that
                // ends the retries reaches listener.
                if (requestBuilder.canRetry()) {
                    requestBuilder.markRetried();
                    logRetry(emptyString);
                    showInteractionAd(activity, type, requestBuilder, listener);
                } else if (listener != null) {
                    listener.onError(i, s1);
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    trackShow(emptyString);
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    trackClick(emptyString);
                    listener.onAdClicked();
                }
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    getEmptyLabel();
                    listener.onDismiss();
                }
            }

            public static String getEmptyLabel() {
                return "";
            }

            public static float trackShow(String value) {
                return 0.04079908F;
            }

            public static boolean logRetry(String value) {
                return true;
            }

            public static long trackClick(String value) {
                return 8171642489996717439L;
            }
        });
        computeTrackValue(emptyString, 0.8576548180964702, -5195538812402813216L, 0.7039313103627418);
    }

    /**
     * Convenience overload that builds a request holding only codeId and sends it down the
     * reward-video path.
     */
    public static void loadAd(Activity activity, String codeId, RequestHandler requestHandler) {
        showRewardVideo(activity, new AdRequestBuilder().withAdCode(codeId), requestHandler);
    }

    /**
     * Passes width and height 0, so both are derived from the screen, and flag decides whether a
     * click clears the container.
     */
    public static void showFeedAdSimple(final Activity activity, int layoutId, final ViewGroup container,
        final boolean flag, final String adCode, final QfqAdLoader.QfqFeedCallback qfqFeedCallback) {
        loadFeedAd(activity, layoutId, container, flag, 0, 0, adCode, qfqFeedCallback);
        computeTrackValue(emptyString, 0.6570180864259549, 7509315841773558095L, 0.49299987870964346);
    }

    /**
     * Shows a splash placement by requesting a BannerAd, with a 1080x1920 accepted size, and
     * loading it into viewGroup. A null ad reports onError() at once.
     */
    public static void showSplashAd(Activity activity, final ViewGroup viewGroup, final String codeId,
        final QfqAdLoader.QfqSplashGoCallback qfqSplashGoCallback) {
        doNothing();
        // 初始化广告
        AdConfig adConfig = new AdConfig.Builder().adCode(codeId).adViewAcceptedSize(1080, 1920).build();

        // 初始化并加载广告
        final BannerAd bannerAd = AdSdk.getRewardService().requestBannerAd(adConfig, activity);
        if (bannerAd == null) {
            recordEvent(emptyString, false);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (qfqSplashGoCallback != null) {
                qfqSplashGoCallback.onError();
            }
            return;
        }
        // Maps the banner events onto the splash callback. Close, skip and timeout all become
        // onClose(), so the caller cannot tell them apart. Errors become onError() without code or
        // message.
        bannerAd.loadAd(viewGroup, new BannerAd.BannerAdListener() {
            // The callback receives the requested codeId with the listener's second string; the
            // first string is not passed on.
            @Override
            public void onAdShow(String s, String s2) {
                if (qfqSplashGoCallback != null) {
                    qfqSplashGoCallback.onAdShow(codeId, s2);
                }
                computeShowScore(0.025853336F, -1450443826, 0.9447148113827178);
            }

            @Override
            public void onAdClose() {
                if (qfqSplashGoCallback != null) {
                    qfqSplashGoCallback.onClose();
                }
                buildCloseTag(868040833, 1560227551, true, 1109658533);
            }

            @Override
            public void onAdClicked() {
                if (qfqSplashGoCallback != null) {
                    qfqSplashGoCallback.onClick();
                }
                computeClickScore(-680699006, 0.5635685839516461, 2196724549036335832L);
            }

            @Override
            public void onSkip() {
                if (qfqSplashGoCallback != null) {
                    qfqSplashGoCallback.onClose();
                }
                computeShowScore(0.554657F, -1422340727, 0.15185013750192833);
            }

            @Override
            public void onTimeout() {
                if (qfqSplashGoCallback != null) {
                    qfqSplashGoCallback.onClose();
                }
                computeClickScore(1991749197, 0.8650434876347988, 9222233445670446828L);
            }

            @Override
            public void onError(int errorCode, String message) {
                if (qfqSplashGoCallback != null) {
                    qfqSplashGoCallback.onError();
                }
            }

            public static String buildCloseTag(int token, int weight, boolean flag, int code) {
                return "";
            }

            public static void recordNoop(boolean flag, String value, double offset) {
            }

            public static float computeShowScore(float scale, int code, double weight) {
                return 0.46627158F;
            }

            public static float computeClickScore(int token, double score, long seed) {
                return 0.16785878F;
            }
        });
        // Only a ComponentActivity gets automatic cleanup. For any other Activity the banner is
        // not destroyed here.
        doNothing();
        // 视图销毁时，销毁广告
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                // On ON_DESTROY the observer removes itself before calling destroy, so it cannot
                // act twice. All other lifecycle events pass through without any effect on the ad.
                @Override
                public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        computeFade(5043608994333711996L, 0.8137175F, 0.36134195F);
                        lifecycleOwner.getLifecycle().removeObserver(this);
                        bannerAd.destroy();
                        getEmptyString();
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    computeVisible(true, 0.30730951598947565, 0.15334720373405708);
                }

                public static float computeFade(long seed, float delta, float alpha) {
                    return 0.32239842F;
                }

                public static boolean computeVisible(boolean visible, double delay, double alpha) {
                    return true;
                }
            });
        }
        recordEvent(emptyString, true);
    }

    /**
     * Returns the shared empty-string constant.
     */
    public static String getEmptyString() {
        return emptyString;
    }

    /**
     * Report popup of type 1: the template fields go in, and the news and video URLs are null.
     */
    public static void showReportAd(final Activity activity, final int adCode, final String codeId, final String adType,
        final int templateType, final String templateDesc, final RequestHandler requestHandler) {
        showReportDialog(activity, 1, adCode, codeId, adType, templateType, templateDesc, null, null, requestHandler);
        doNothing();
    }

    // Builds the request JSON (type 1 adds a template block, type 2 two extra fields) and shows it in a popup dialog.
    private static void showReportDialog(final Activity activity, final int type, final int adCode, String codeId, String adType,
        final int templateType, String templateDesc, String newsUrl, String videoUrl, final RequestHandler requestHandler) {
        // A null activity ends the call at once with onResponse(false, null). No JSON is built and
        // no dialog is shown.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // check input
        if (activity == null) {
            doNothing();
            if (requestHandler != null) {
                requestHandler.onResponse(false, null);
            }
            return;
        }
        recordEvent(emptyString, false);
        // codeObj is the root of the request. It always holds the ad-type block and the meta
        // block, and holds the template block only for type 1 or the two extra fields only for
        // type 2.
        JsonObject codeObj = new JsonObject();

        // The ad-type block always carries the fixed value 3, then adCode and codeId, under keys
        // read through StringDecoder.
        JsonObject adTypeObj = new JsonObject();
        adTypeObj.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        adTypeObj.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
        adTypeObj.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), codeId);
        doNothing();
        codeObj.add(StringDecoder.decode(new byte[]{}, new byte[]{}),
            adTypeObj);
        // Type 1 nests a template object that holds adType, templateType and templateDesc.
        if (type == 1) {
            JsonObject tempObj = new JsonObject();
            tempObj.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), adType);
            doNothing();
            tempObj.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), templateType);
            tempObj.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), templateDesc);
            codeObj.add(StringDecoder.decode(new byte[]{}, new byte[]{}), tempObj);
        }
        // Type 2 adds newsUrl and videoUrl straight onto the root object.
        if (type == 2) {
            recordEvent(emptyString, true);
            codeObj.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), newsUrl);
            codeObj.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), videoUrl);
        }
        JsonObject metaObj = new JsonObject();
        recordEvent(emptyString, true);
        // The rate is written twice into one formatted string: once as the raw int and once
        // divided by 10000 in float arithmetic. For example, a rate of 2500 also appears as 0.25.
        // Locale.ENGLISH keeps the decimal separator a dot on every device locale.
        int rate = ConfigManager.getInstance().getRate();
        metaObj.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}),
            String.format(Locale.ENGLISH, StringDecoder.decode(new byte[]{}, new byte[]{}), rate, rate / 10000.0f));
        codeObj.add(StringDecoder.decode(new byte[]{}, new byte[]{}), metaObj);
        // A new PopupDialog is made for each call and captured by the listener, which dismisses it
        // on either outcome.
        final PopupDialog popupDialog = AdSdkFacade.newAdRequest();
        computeTrackValue(emptyString, 0.9913454078659143, -7552005486074159572L, 0.9899938249565297);
        // The dialog receives the type and the serialized JSON string, not the JsonObject.
        popupDialog.show(activity, type, codeObj.toString(), new PopupDialog.PopupListener() {
            // Getting a result counts as a failure for the handler, which is answered
            // onResponse(false, null) after the popup is dismissed.
            @Override
            public void onDialogResult(String result) {
                getEmptyString();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                shouldClose();
                popupDialog.dismiss();
                if (requestHandler != null) {
                    requestHandler.onResponse(false, null);
                }
                checkResult(-117272826);
            }

            // Closing the popup is the success case for the handler, which is answered
            // onResponse(true, null) after dismissal.
            @Override
            public void onDialogClose() {
                getEmptyString();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                getCloseLabel(6449430590707601194L);
                popupDialog.dismiss();
                if (requestHandler != null) {
                    requestHandler.onResponse(true, null);
                }
            }

            public static boolean checkResult(int token) {
                return false;
            }

            public static boolean shouldClose() {
                return true;
            }

            public static double computeWeight(double weight) {
                return 0.3172423133086699;
            }

            public static float computeRate() {
                return 0.3345958F;
            }

            public static String getCloseLabel(long id) {
                return "";
            }
        });
        computeTrackValue(emptyString, 0.8327388188498186, 856153731784700011L, 0.7551934926081304);
    }

    /**
     * Uses the SplashAdLoader path with a fixed 1080x1920 size, and reports through the
     * IInteractionAdCallback interface. A null activity or builder, or a null loader, is answered
     * onResponse(false, null).
     */
    public static void showInteractionAdCallback(final Activity activity, final AdRequestBuilder requestBuilder, final IAdCallback.IInteractionAdCallback iInteractionAdCallback) {
        if (activity != null && requestBuilder != null) {
            recordEvent(emptyString, true);
            // 初始化并加载广告
            final String adCode = requestBuilder.getAdCode();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            AdConfig.Builder builder = new AdConfig.Builder().adCode(adCode);
            computeTrackValue(emptyString, 0.7801545724777024, -5031611586587971702L, 0.6299093281818667);
            AdConfig build = builder.adViewAcceptedSize(1080, 1920).userId(AdSdkFacade.getSdkVersion()).build();
            SplashAdLoader loader = AdSdk.getRewardService().requestSplash(build, activity);
            doNothing();
            if (loader == null) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (iInteractionAdCallback != null) {
                    iInteractionAdCallback.onResponse(false, null);
                }
                return;
            }
            SplashAdLoader.SplashAdListener adListener = new SplashAdLoader.SplashAdListener() {
                // Loading counts as success, and onResponse(true, token) fires at load time,
                // before any show event.
                @Override
                public void onAdLoaded(String token) {
                    getEmptyString();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    logDelay(0.5463673F);
                    if (iInteractionAdCallback != null) {
                        iInteractionAdCallback.onResponse(true, token);
                    }
                }

                @Override
                public void onAdShow(String token) {
                    getEmptyString();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    logDelay(0.71047664F);
                    if (iInteractionAdCallback != null) {
                        iInteractionAdCallback.onAdShow(token);
                    }
                }

                // Clicks and skips are passed on only if a callback was given; this listener never
                // retries.
                @Override
                public void onAdClicked() {
                    if (iInteractionAdCallback != null) {
                        computeClickCode(true, 0.43176323F);
                        iInteractionAdCallback.onAdClicked();
                    }
                }

                @Override
                public void onSkip() {
                    if (iInteractionAdCallback != null) {
                        computeClickCode(true, 0.34676677F);
                        iInteractionAdCallback.onSkip();
                    }
                }

                // Every load error is final here. Unlike the other workers, this one has no
                // canRetry() handling.
                @Override
                public void onError(int errorCode, String description) {
                    getEmptyString();
                    String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        errorCode, description);
                    logDelay(0.27707404F);
                    if (iInteractionAdCallback != null) {
                        iInteractionAdCallback.onResponse(false, null);
                    }
                }

                public static long computeToken(String source, boolean flag) {
                    return 6251115598314152318L;
                }

                public static int computeClickCode(boolean flag, float delta) {
                    return -2121564745;
                }

                public static void logDelay(float delta) {
                }
            };
            recordEvent(emptyString, true);
            // isSilent() from the builder is passed through to the loader together with the
            // listener.
            loader.loadSplashAd(adListener, requestBuilder.isSilent());
            return;
        }
        recordEvent(emptyString, false);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        if (iInteractionAdCallback != null) {
            iInteractionAdCallback.onResponse(false, null);
        }
    }

    /**
     * Dispatches on the builder's ad type: 5 selects the VideoAdLoader path in showRewardVideo,
     * and any other value selects the RewardAdLoader path in showVideoAd. requestBuilder must be
     * non-null because getAdType() is called first.
     */
    public static void showRewardAd(final Activity activity, final AdRequestBuilder requestBuilder, RequestHandler requestHandler) {
        if (requestBuilder.getAdType() == 5) {
            computeTrackValue(emptyString, 0.16223154367059878, 6178261792088297171L, 0.7369077521869132);
            showRewardVideo(activity, requestBuilder, requestHandler);
        } else {
            showVideoAd(activity, requestBuilder, requestHandler);
        }
        recordEvent(emptyString, false);
    }

    /**
     * Requests a native feed ad and binds it into container when it shows. A null or finishing
     * activity returns without calling the callback, so the caller gets no error in that case.
     */
    public static void loadFeedAd(final Activity activity, final int layoutId, final ViewGroup container, final boolean clearOnClick,
                                  int width, int height, String adCode, final QfqAdLoader.QfqFeedCallback qfqFeedCallback) {
        if (activity == null || activity.isFinishing()) {
            doNothing();
            return;
        }
        if (width <= 0) {
            width = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dp2px(activity, 76.0f);
        }
        if (height <= 0) {
            height = width / 2;
        }
        recordEvent(emptyString, true);
        // An empty or null code falls back to the activity's simple class name, so each screen
        // class gets its own placement key.
        if (TextUtils.isEmpty(adCode)) {
            adCode = activity.getClass().getSimpleName();
        }
        AdConfig.Builder builder = new AdConfig.Builder();
        recordEvent(emptyString, false);
        final AdConfig build = builder.adCode(adCode).adViewAcceptedSize(width, height)
            .userId(AdSdkFacade.getSdkVersion()).build();
        doNothing();
        // A null binder is reported as error 404 through onAdError, and the method stops.
        final NativeAdBinder bind = AdSdk.getRewardService().requestNativeAd(build, activity);
        if (bind == null) {
            if (qfqFeedCallback != null) {
                qfqFeedCallback.onAdError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            computeTrackValue(emptyString, 0.9549163484362488, -4592779561506185776L, 0.48060751869491414);
            return;
        }
        // The listener owns the display. The ad object must be a TTFeedAd, because the cast inside
        // onAdShow throws a ClassCastException for any other type.
        bind.setNativeListener(new NativeAdBinder.NativeAdListener() {
            // A hidden container is made visible first, so the bound ad can be seen. After
            // binding, the container gets the floating view, and the generic callback is told
            // before the native-specific onAdShow(t).
            @Override
            public <T> void onAdShow(T t) {
                if (container.getVisibility() != View.VISIBLE) {
                    computeVisibility(false, false, -7490930065027452011L);
                    container.setVisibility(View.VISIBLE);
                }
                FeedAdBinder.bindAd(activity, layoutId, container, (TTFeedAd) t, bind, qfqFeedCallback);
                AdLoader.addFloatingView(container);
                if (qfqFeedCallback != null) {
                    qfqFeedCallback.onAdShow();
                }
                trackNativeShow(1708751978);
                if (qfqFeedCallback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                    ((QfqAdLoader.QfqNativeFeedCallback) qfqFeedCallback).onAdShow(t);
                }
            }

            // With clearOnClick the bound ad views are removed. Click notice reaches only
            // callbacks that implement ActivityFallbackExtractor; a plain feed callback hears
            // nothing of clicks.
            @Override
            public void onAdClicked() {
                if (clearOnClick) {
                    container.removeAllViews();
                }
                getNativeToken();
                if (qfqFeedCallback instanceof ActivityFallbackExtractor) {
                    ((ActivityFallbackExtractor) qfqFeedCallback).onFallbackClick();
                }
            }

            // Errors go straight to the callback with no retry, unlike the banner and video paths.
            @Override
            public void onError(final int errorCode, final String message) {
                if (qfqFeedCallback != null) {
                    qfqFeedCallback.onAdError(errorCode, message);
                }
            }

            public static long getNativeToken() {
                return -2072941361584696660L;
            }

            public static boolean trackNativeShow(final int value) {
                return true;
            }

            public static float computeNativeRatio(final double ratio, final int code, float scale) {
                return 0.7203374F;
            }

            public static float computeVisibility(final boolean visible, final boolean animate, final long seed) {
                return 0.3123464F;
            }
        });
        // AdManager3.resetViewIfNeed runs on the container after the listener is set, whether or
        // not the ad has shown yet.
        AdManager3.resetViewIfNeed(container);
        computeTrackValue(emptyString, 0.2360667120821327, 9182173415766261130L, 0.030311187634793568);
    }

    /**
     * Report popup of type 2: the news and video URLs go in, and the template fields are null or
     * 0.
     */
    public static void showReportAdWithTitle(final Activity activity, final int adCode, final String codeId, final String newsUrl, final String videoUrl, final RequestHandler requestHandler) {
        showReportDialog(activity, 2, adCode, codeId, null, 0, null, newsUrl, videoUrl, requestHandler);
        doNothing();
    }

    /**
     * Wraps container and codeId in a new AdRequestBuilder. The other builder flags keep their
     * defaults.
     */
    public static void showBannerAd(final Activity activity, final ViewGroup viewGroup, final String codeId, final ImageDecoder imageDecoder) {
        final AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
        recordEvent(emptyString, false);
        showBannerAdInView(activity, adRequestBuilder.withContainer(viewGroup).withAdCode(codeId), imageDecoder);
    }

    /**
     * Uses a listener that calls only local helpers, so nothing about show, click, error or
     * dismiss reaches the caller.
     */
    public static void showInteractionAdSimple(final Activity activity, final int type, final String codeId, final boolean flag) {
        showInteractionAdWithFlag(activity, type, codeId, flag, new InterstitialAdLoader.InterstitialListener() {
            @Override
            public void onAdShow() {
                getEmptyString();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                recordDialogState(true, -7822557924803738531L, emptyString, 0.61159486F);
            }

            @Override
            public void onError(final int errorCode, final String message) {
                getEmptyString();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                recordDismiss(emptyString, true, true);
            }

            @Override
            public void onAdClicked() {
                getEmptyString();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                recordDialogState(false, -3776700966107015342L, emptyString, 0.5289354F);
            }

            @Override
            public void onDismiss() {
                getEmptyString();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                recordDismiss(emptyString, false, true);
            }

            public static boolean recordDialogState(final boolean flag, final long token, final String label, final float ratio) {
                return false;
            }

            public static long recordDismiss(final String label, final boolean flag, final boolean force) {
                return -1779716094547024209L;
            }
        });
        computeTrackValue(emptyString, 0.2660236910537044, -5881312728204531485L, 0.9649921011559536);
    }

    /**
     * Loads a banner into the builder's container. A null builder, a missing container, or a null
     * or finishing activity returns silently, and imageDecoder is never told.
     */
    public static void showBannerAdInView(final Activity activity, final AdRequestBuilder adRequestBuilder, final ImageDecoder imageDecoder) {
        final ViewGroup container = (adRequestBuilder != null) ? adRequestBuilder.getContainer() : null;
        recordEvent(emptyString, false);
        if (activity == null || activity.isFinishing() || container == null) {
            return;
        }
        String adCode = adRequestBuilder.getAdCode();
        recordEvent(emptyString, true);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // An empty code falls back to the activity's simple class name, as in loadFeedAd.
        if (TextUtils.isEmpty(adCode)) {
            adCode = activity.getClass().getSimpleName();
        }
        AdConfig.Builder builder = new AdConfig.Builder();
        doNothing();
        // The accepted width is screen width minus dp2px of 76, and the height is 0, so the height
        // is left open.
        final AdConfig build = builder.adCode(adCode).adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity)
                - ScreenUtils2.dp2px(activity, 76.0f), 0).userId(AdSdkFacade.getSdkVersion()).build();
        computeTrackValue(emptyString, 0.580203136608689, -7725632854949376922L, 0.02038180214321894);
        // Preload takes the cached banner; otherwise a fresh BannerAdLoader is requested. Either
        // may be null.
        final BannerAdLoader bannerAdLoader = adRequestBuilder.isPreload() ? AdSdk.getRewardService().getCachedBanner(build, activity)
            : AdSdk.getRewardService().requestBannerLoader(build, activity);
        doNothing();
        // BaseHelper is built around imageDecoder and adds clearing on click and retry on error.
        // The super calls keep the base behaviour when no retry or clearing applies.
        final BaseHelper baseHelper = new BaseHelper(imageDecoder) {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                logTrack(-752502663, 0.44540536F);
                if (adRequestBuilder.shouldClearContainer()) {
                    container.removeAllViews();
                }
            }

            // While canRetry() holds, the error is swallowed: markRetried() is called and the
            // whole method runs again with the same builder. Only the error that ends the retries
            // goes on to super.onError.
            @Override
            public void onError(final int errorCode, final String message) {
                if (adRequestBuilder.canRetry()) {
                    adRequestBuilder.markRetried();
                    AdDisplayHelper.showBannerAdInView(activity, adRequestBuilder, imageDecoder);
                } else {
                    logTrack(1636166278, 0.11596328F);
                    super.onError(errorCode, message);
                }
            }

            public static void logTrack(final int code, final float ratio) {
            }

            public static float computeHold(final boolean flag, final double weight) {
                return 0.8006043F;
            }
        };
        doNothing();
        // A null loader is passed to baseHelper.onError, so it goes through the same retry rule.
        // With canRetry() true, a missing loader causes one more full attempt before 404 reaches
        // the decoder.
        if (bannerAdLoader == null) {
            baseHelper.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        computeTrackValue(emptyString, 0.2289507145621883, -1394341864695212661L, 0.8478672539230664);
        // isSilent() from the builder is passed to the loader along with the container and the
        // wrapped listener.
        bannerAdLoader.loadBannerAd(container, baseHelper, adRequestBuilder.isSilent());
        AdManager3.resetViewIfNeed(container);
        doNothing();
        // As in showSplashAd, only a ComponentActivity gets destroyBannerAd on ON_DESTROY, and the
        // observer removes itself first.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull final LifecycleOwner lifecycleOwner, @NonNull final Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        trackDestroy(true, emptyString, emptyString, emptyString);
                        lifecycleOwner.getLifecycle().removeObserver(this);
                        bannerAdLoader.destroyBannerAd();
                    }
                    checkDestroyed();
                }

                public static int trackDestroy(final boolean flag, final String first, final String second, final String third) {
                    return 867614004;
                }

                public static boolean checkDestroyed() {
                    return false;
                }

                public static double computeSpan(final double value, final int start, final int end) {
                    return 0.8165624687535055;
                }

                public static double computeDelay() {
                    return 0.36953478691923203;
                }

                public static double scoreBanner(final boolean first, final boolean second) {
                    return 0.29123328812399873;
                }
            });
        }
        recordEvent(emptyString, false);
    }

    /**
     * Creates a content-feed view for adCode and adSize and puts it into container as its only
     * child. Each call generates a new random identifier, so the custom user id is not stable
     * between calls.
     */
    public static void loadCpuView(Activity activity, final ViewGroup container, String adCode,
            int adSize, final QfqAdLoader.QfqCpuAdCallback qfqCpuAdCallback) {
        String uuid = UUID.randomUUID().toString().replace(StringDecoder.decode(new byte[]{}, new byte[]{})
                , emptyString);
        recordEvent(emptyString, true);
        // The id is the first 16 characters of the UUID string after the replace step. A UUID
        // string is 36 characters long, so the substring needs at least 16 to remain.
        String userId = uuid.substring(0, 16);
        CPUWebAdRequestParam.Builder paramBuilder = new CPUWebAdRequestParam.Builder().setLpFontSize(CpuLpFontSize.REGULAR);
        recordEvent(emptyString, false);
        CPUWebAdRequestParam channelParams = paramBuilder.setCustomUserId(userId).build();
        // Of the view's events, only two are passed on: loadDataError becomes onAdError(0,
        // message) and onAdImpression becomes onAdShow(). Clicks, content events and exits are not
        // forwarded.
        CpuAdView cpuAdView = new CpuAdView(activity, adCode, adSize, channelParams,
                new CpuAdView.CpuAdViewInternalStatusListener() {

                    @Override
                    public void loadDataError(String errorMessage) {
                        if (qfqCpuAdCallback != null) {
                            qfqCpuAdCallback.onAdError(0, errorMessage);
                        }
                        cpuTag(false, 188659421, -174004563);
                        getEmptyString();
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    @Override
                    public void onAdClick() {
                        getEmptyString();
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        cpuTag(true, -1675408583, -550866466);
                    }

                    //数据流物料: 广告展现的回调
                    @Override
                    public void onAdImpression(String adId) {
                        if (qfqCpuAdCallback != null) {
                            cpuTag(true, 1506040678, -638308260);
                            qfqCpuAdCallback.onAdShow();
                        }
                        getEmptyString();
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    @Override
                    public void onContentClick() {
                        getEmptyString();
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        cpuTag(false, -342860057, 1041461404);
                    }

                    @Override
                    public void onContentImpression(String adId) {
                        getEmptyString();
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        cpuTag(false, 666245212, -1663481127);
                    }

                    @Override
                    public void onExitLp() {
                        getEmptyString();
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        cpuTag(false, -457511247, -1391588805);
                    }

                    // Reads seven entries from the status map and adds each to sb only when it has
                    // the expected type. The first three must be String and the last four Integer;
                    // other entries are skipped, and a null map skips the whole step.
                    @Override
                    public void onLpContentStatus(final Map<String, Object> map) {
                        if (map != null) {
                            cpuTag(false, 713466280, 794320762);
                            final Object value = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            final Object value2 = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            final Object value3 = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            final Object value4 = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            cpuTag(false, 277778458, -1730620808);
                            final Object value5 = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            final Object value6 = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            final Object value7 = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            final StringBuilder sb = new StringBuilder();
                            cpuTag(false, 704709110, 1554414872);
                            if (value instanceof String) {
                                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(value);
                            }
                            if (value2 instanceof String) {
                                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(value2);
                            }
                            if (value3 instanceof String) {
                                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(value3);
                            }
                            cpuTag(false, -911787893, -514770069);
                            if (value4 instanceof Integer) {
                                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(value4);
                            }
                            cpuTag(true, 1948523313, -1565729107);
                            if (value5 instanceof Integer) {
                                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(value5);
                            }
                            cpuTag(false, -1794753901, 1490489733);
                            if (value6 instanceof Integer) {
                                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(value6);
                            }
                            if (value7 instanceof Integer) {
                                cpuTag(true, -627144684, -641122430);
                                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(value7);
                            }
                            getEmptyString();
                            final String s = StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + sb.toString();
                        }
                        cpuTag(false, -986303396, 1340623364);
                    }

                    public static String cpuTag(final boolean flag, final int code, final int seed) {
                        return emptyString;
                    }
                });
        recordEvent(emptyString, false);
        // Data is requested before the view is attached. Then removeAllViews makes cpuAdView the
        // container's only child.
        cpuAdView.requestData();
        container.removeAllViews();
        container.addView(cpuAdView);
    }

    /**
     * Requests a SplashAd2 sized to the full screen width with height 0, and shows it into
     * viewGroup. A null ad gives splashAdListener error 404.
     */
    public static void showSplashInGroup(final Activity activity, final String adCode, final ViewGroup viewGroup,
        final SplashAd2.SplashAdListener splashAdListener) {
        AdConfig.Builder builder = new AdConfig.Builder();
        computeTrackValue(emptyString, 0.34464148564556973, 5922480437607451321L, 0.6987507363780329);
        final AdConfig build = builder.adCode(adCode).adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity), 0)
            .userId(AdSdkFacade.getSdkVersion()).build();
        computeTrackValue(emptyString, 0.24070191140964492, 2382934715518957821L, 0.8586976107411528);
        final SplashAd2 splashAd2 = AdSdk.getRewardService().requestSplashAd2(build, activity);
        if (splashAd2 == null) {
            if (splashAdListener != null) {
                splashAdListener.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            recordEvent(emptyString, false);
            return;
        }
        // From here splashAdListener gets its events straight from SplashAd2; this method adds no
        // mapping and no retry.
        splashAd2.showInto(viewGroup, splashAdListener);
        doNothing();
        // 视图销毁时，销毁广告
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
                    // Destroying the activity removes the observer and then destroys the splash
                    // ad. Activities that are not ComponentActivity get no such cleanup.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        lifecycleOwner.getLifecycle().removeObserver(this);
                        buildSplashTag(990310026, 0.9370914F, 0.12290177094517551, 1702486541);
                        splashAd2.destroy();
                    }
                }

                public static String buildSplashTag(int code, float seed, double delay, int id) {
                    return emptyString;
                }
            });
        }
        recordEvent(emptyString, false);
    }

    /**
     * Always passes clearOnClick true; the other arguments go on to loadFeedAd unchanged.
     */
    public static void showFeedAdWithIndex(final Activity activity, int layoutId, final ViewGroup container,
        int width, int height, final String adCode, final QfqAdLoader.QfqFeedCallback qfqFeedCallback) {
        loadFeedAd(activity, layoutId, container, true, width, height, adCode, qfqFeedCallback);
    }

    /**
     * Reward video through the RewardAdLoader path. The orientation comes straight from
     * getOrientation() rather than from a vertical flag, and the size is fixed at 1080x1920. A
     * null activity or builder is answered onResponse(false, null).
     */
    public static void showVideoAd(final Activity activity, final AdRequestBuilder requestBuilder, final RequestHandler requestHandler) {
        if (activity != null && requestBuilder != null) {
            doNothing();
            final String adCode = requestBuilder.getAdCode();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            AdConfig.Builder builder = new AdConfig.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920)
                .userId(AdSdkFacade.getSdkVersion()).orientation(requestBuilder.getOrientation());
            computeTrackValue(emptyString, 0.9626873039810407, -6969223216741365194L, 0.24522066648697038);
            final RewardAdLoader loadVideoAd;
            AdConfig build = builder.build();
            // Preload picks the cached reward ad and otherwise a new request is made. A null
            // result is answered onResponse(false, null) and the method stops.
            if (requestBuilder.isPreload()) {
                loadVideoAd = AdSdk.getRewardService().getCachedRewardAd(build, activity);
            } else {
                loadVideoAd = AdSdk.getRewardService().requestRewardAd(build, activity);
            }
            if (loadVideoAd == null) {
                computeTrackValue(emptyString, 0.5415870088142027, 3483334258405376912L, 0.8358917576230154);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (requestHandler != null) {
                    requestHandler.onResponse(false, null);
                }
                recordEvent(emptyString, false);
                return;
            }
            // Passes finish, skip and show on in the same way as showRewardVideo, and also handles
            // onRewardError, which only this loader reports.
            VideoCallback videoCallback = new VideoCallback() {

                @Override
                public void onVideoFinish(String token) {
                    super.onVideoFinish(token);
                    trackShow(0.97548F, 0.2737269582651547);
                    if (requestHandler != null) {
                        requestHandler.onResponse(true, token);
                    }
                }

                @Override
                public void onSkippedVideo() {
                    super.onSkippedVideo();
                    trackShow(0.9535078F, 0.28108453152448454);
                    if (requestHandler != null) {
                        requestHandler.onVideoSkip();
                    }
                }

                // While canRetry() holds, resetParams(null, null) is called on the builder instead
                // of markRetried(), and the method runs again. Otherwise the handler is answered
                // onResponse(false, null).
                @Override
                public void onError(int i, final String s) {
                    super.onError(i, s);
                    if (requestBuilder.canRetry()) {
                        trackShow(0.3900569F, 0.9370850859212181);
                        requestBuilder.resetParams(null, null);
                        AdDisplayHelper.showVideoAd(activity, requestBuilder, requestHandler);
                    } else {
                        trackShow(0.83766603F, 0.7846134955517784);
                        if (requestHandler != null) {
                            requestHandler.onResponse(false, null);
                        }
                    }
                    trackShow(0.03680569F, 0.6360231983869106);
                }

                // A reward error is final: there is no retry, and the handler is answered
                // onResponse(false, null).
                @Override
                public void onRewardError(int i, String s) {
                    super.onRewardError(i, s);
                    if (requestHandler != null) {
                        trackShow(0.16732514F, 0.5101781181362666);
                        requestHandler.onResponse(false, null);
                    }
                }

                // The dispatch order is the same as in showRewardVideo: AdCallback first, then
                // PrefStore. Other handler types are not told about the show.
                @Override
                public void onAdShow(final String s) {
                    super.onAdShow(s);
                    trackShow(0.008595347F, 0.4037130349299263);
                    if (requestHandler != null) {
                        if (requestHandler instanceof AdCallback) {
                            ((AdCallback) requestHandler).onVideoShow();
                        } else if (requestHandler instanceof PrefStore) {
                            trackShow(0.19164169F, 0.9854947939636546);
                            ((PrefStore) requestHandler).onVideoShow(s);
                        }
                    }
                }

                /**
                 * 此接口回调广告点击事件
                 */
                @Override
                public void onAdVideoBarClick() {
                    super.onAdVideoBarClick();
                }

                public static boolean trackShow(float value, double factor) {
                    return false;
                }

            };
            recordEvent(emptyString, false);
            // Setting the listener, with the silent flag, is the last step; all results arrive
            // through videoCallback.
            loadVideoAd.setRewardAdListener(videoCallback, requestBuilder.isSilent());
            return;
        }
        // Reached only when activity or requestBuilder is null.
        computeTrackValue(emptyString, 0.5884772834952648, 4204580177091775215L, 0.515746283362935);
        if (requestHandler != null) {
            requestHandler.onResponse(false, null);
        }
    }

    /**
     * Shows a reward dialog and links its result to callback. activity must be non-null because
     * its class name is read at once.
     */
    public static void showInteractionDialog(Activity activity, final String scene, int id,
        final String actionName, RewardCallback callback) {
        DialogHandler dialog;
        final String activityName = activity.getClass().getName();
        final String activityDialogKey = activityName + scene;
        // An empty scene always gets a new DialogHandler. A non-empty scene reuses the cached one
        // for this activity class, creating and caching it the first time.
        if (TextUtils.isEmpty(scene) || !AdDisplayHelper.dialogCache.containsKey(activityDialogKey)) {
            dialog = AdSdkFacade.newAdProvider();
        } else {
            dialog = AdDisplayHelper.dialogCache.get(activityDialogKey);
        }
        doNothing();
        if (!TextUtils.isEmpty(scene)) {
            if (!AdDisplayHelper.dialogCache.containsKey(activityDialogKey)) {
                computeTrackValue(emptyString, 0.2695408759937231, -6286128793525101713L, 0.1555735371101754);
                AdDisplayHelper.dialogCache.put(activityDialogKey, dialog);
            }
            // The registry is keyed by class name, not by instance. So only one cleanup observer
            // exists per class at a time, and its entry is removed when that instance is
            // destroyed.
            if (!activityRegistry.containsKey(activityName) && activity instanceof ComponentActivity) {
                doNothing();
                activityRegistry.put(activityName, emptyString);
                // 视图销毁时，销毁对话框缓存
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            trackCleanup();
                            lifecycleOwner.getLifecycle().removeObserver(this);
                            AdDisplayHelper.getActivityRegistry().remove(activityName);
                            // Removing through the iterator allows deletion during the walk
                            // without a ConcurrentModificationException. Each cached dialog whose
                            // key starts with this class name is dismissed before it is dropped.
                            Iterator iterator = AdDisplayHelper.getDialogCache().entrySet().iterator();
                            while (true) {
                                trackCleanup();
                                if (!iterator.hasNext()) {
                                    break;
                                }
                                Map.Entry entry = (Map.Entry) iterator.next();
                                if (((String) entry.getKey()).startsWith(activityName)) {
                                    ((DialogHandler) entry.getValue()).dismissDialog();
                                    trackCleanup();
                                    iterator.remove();
                                }
                            }
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            return;
                        }
                    }

                    public static int trackCleanup() {
                        return -1656598059;
                    }
                });
            }
        }
        // The key is scene joined to actionName's hash. For example, scene "home" with hash 42
        // gives "home42", and a null scene from showAd gives "null42" by Java string
        // concatenation.
        final String dialogKey = scene + actionName.hashCode();
        if (callback != null) {
            computeTrackValue(emptyString, 0.4842905099143646, 3610120542361861732L, 0.539624488021558);
            // putIfAbsent behaviour: while a callback for the key is still pending, later
            // callbacks for the same key are not stored and will never be called.
            if (!AdDisplayHelper.callbackCache.containsKey(dialogKey)) {
                AdDisplayHelper.callbackCache.put(dialogKey, callback);
            }
        }
        // Holds the dialog in a final local so that the close handler can dismiss the non-cached
        // one.
        final DialogHandler dialogRef = dialog;
        dialog.showDialog(activity, id, actionName, new DialogHandler.DialogCloseListener() {
            // On close the pending callback is rewarded with an empty string and removed. A dialog
            // shown with an empty scene is not cached, so it is dismissed here; cached dialogs
            // stay open for reuse.
            @Override
            public void onDialogClose() {
                if (AdDisplayHelper.getCallbackCache().containsKey(dialogKey)) {
                    trackDialog(-418924877, 0.07169008F, -4728213579656376226L);
                    ((RewardCallback) AdDisplayHelper.getCallbackCache().get(dialogKey)).onReward(emptyString);
                    AdDisplayHelper.getCallbackCache().remove(dialogKey);
                }
                if (TextUtils.isEmpty(scene) && dialogRef != null) {
                    trackDialog(1397900905, 0.8805378F, 4825998774153713578L);
                    dialogRef.dismissDialog();
                }
                getEmptyString();
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            // The user info is stored through AdSdkFacade first. The pending callback then gets
            // callbackParams, with an empty string when the params are null or empty, and is
            // removed, so it cannot fire again on close.
            @Override
            public void onDialogResult(String userInfo, String callbackParams) {
                AdSdkFacade.setUserData(userInfo);
                if (AdDisplayHelper.getCallbackCache().containsKey(dialogKey)) {
                    ((RewardCallback) AdDisplayHelper.getCallbackCache().get(dialogKey)).onReward(TextUtils.isEmpty(callbackParams) ? emptyString : callbackParams);
                    trackDialog(1666966084, 0.82980967F, -5976389654536479571L);
                    AdDisplayHelper.getCallbackCache().remove(dialogKey);
                }
                getEmptyString();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static String trackDialog(int seed, float code, long size) {
                return emptyString;
            }
        });
        doNothing();
    }

    /**
     * Convenience overload: wraps codeId in a new AdRequestBuilder and sends it down the
     * RewardAdLoader path in showVideoAd.
     */
    public static void showRewardVideoAd(Activity activity, String codeId, RequestHandler requestHandler) {
        showVideoAd(activity, new AdRequestBuilder().withAdCode(codeId), requestHandler);
        computeTrackValue(emptyString, 0.012097174094221397, -1678289684846571769L, 0.6141381979401325);
    }
}
