/*
 * Turns PopupConfig requests into calls on the ad SDK's loaders and relays the SDK's events to the
 * caller's callback interfaces. It covers banner, splash-style interstitial, full-screen, reward
 * and plain video, native feed and content-feed ads. Most entry points first check that the
 * request's activity is still alive, and that a container exists where a view is needed. On
 * failure they report at once; otherwise they build an AdConfig, pick a factory method from
 * AdSdk.getRewardService() by request flags, and attach a listener that forwards events. Several
 * error listeners retry the same load when the request is dimmed. loadAdByType routes a
 * PopupHolder to one of these methods by slot number, and adCache is the only state kept between
 * calls.
 */
package ads.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ads.display.AdDisplayHelper;
import app.sdk.ad.splash.SplashAdManager;

import com.blankj.utilcode.util.StringUtils;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ads.loader.AdLoader;
import sdk.AdManager2;
import ads.loader.NameResolver;

import ads.request.PopupConfig;
import ads.request.PopupHolder;
import ads.request.RewardInfo;

import ads.core.AdSdk;
import ads.core.BannerAdLoader;
import ads.core.InterstitialAdLoader;
import ads.core.PopupDialog;
import ads.core.RewardAdLoader;
import ads.core.SplashAd2;
import ads.core.SplashAdLoader;
import ads.core.VideoAd;
import ads.core.VideoAdLoader;

import app.ads.AdSdkFacade;
import app.util4.ScreenUtils2;

import ad.listener.AdEventAdapter;
import ad.listener.AdListenerAdapter;

import app.clean.StringDecryptor;

import ads.callback.AdCallback;
import callback.AdCallbacks;
import ads.callback.RewardAdCallbacks;
import ads.callback.TextCodec;

import callback.PrefStore;

import vch.qqf.common.loader.QfqAdLoader;

import ads.config.AdCacheInfo;
import ads.config.AdConfig;

/**
 * 广告适配器，实现 AdLoader 接口。
 */
public class UnifiedAdAdapter implements AdLoader {
    /**
     * Uses getClass(), so this holds the simple name of the runtime class, and an extending class
     * gets its own name here.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * Lets loadInteractionAd reuse loaders in compact mode. Keys are the request's hashCode as a
     * decimal string. An entry is removed when the activity that created its loader reaches
     * ON_DESTROY.
     */
    private Map<String, SplashAd2> adCache;

    public UnifiedAdAdapter() {
        adCache = new HashMap<>();
    }

    /**
     * Returns true when the activity is null, finishing or destroyed. requestAuth applies the same
     * three tests inline.
     */
    private boolean isActivityInvalid(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return true;
        }
        return false;
    }

    /**
     * 获取版本号
     */
    @Override
    public String getVersion(){
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Banner 广告
     */
    @Override
    public void loadBannerAd(final PopupConfig request, final AdCallbacks.FeedAdCallback callback) {
        // The activity is read before the guard, but it is only dereferenced after isActivityGone
        // and the container check pass.
        Activity activity = request.getActivity();
        ViewGroup container = request.getContainer();
        // With a gone activity or a null container, no loader is created and the callback, if
        // present, gets error code 404.
        if (request.isActivityGone() || null == container) {
            if (callback != null){
                callback.onError(404, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String adCode;
        // TextUtils.isEmpty treats both null and "" as empty, so either one falls back to the
        // activity's simple class name. For example, an activity class named MainActivity gives
        // the adCode "MainActivity".
        if (TextUtils.isEmpty(request.getContent())) {
            adCode = activity.getClass().getSimpleName();
        } else {
            adCode = request.getContent();
        }
        // The banner is narrower than the screen by 76 dp converted to pixels. For example, on a
        // 1080 px wide screen where 76 dp converts to 228 px, the accepted width is 852. A height
        // of 0 is passed below.
        int width = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dp2px(activity, 76f);

        AdConfig config = new AdConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(width, 0)
                .userId(AdSdkFacade.getSdkVersion())
                .build();

        BannerAdLoader bannerAdLoader;
        // Both factory methods may return null, which is handled right after this choice.
        if (request.isBordered()){
            bannerAdLoader = AdSdk.getRewardService().createBannerAd(config, activity);
        }else{
            bannerAdLoader = AdSdk.getRewardService().createBannerAdFallback(config, activity);
        }
        if (bannerAdLoader == null) {
            if (callback != null){
                callback.onError(404, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // isClickable is handed to the loader as its second argument, together with the listener
        // that forwards show, click and error events.
        bannerAdLoader.loadBannerAd(container, new BannerAdLoader.BannerAdListener() {

            @Override
            public void onAdShow() {
                if (callback != null){
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                // When the request is dismissable, a click empties the container before the caller
                // is told about the click.
                if (request.isDismissable()){
                    container.removeAllViews();
                }
                if (callback != null){
                    callback.onAdClicked();
                }
            }

            @Override
            public void onError(int i, String message) {
                // In dimmed mode the request is reset and loadBannerAd is called again with the
                // same callback, so the caller gets no onError for this attempt. Each retry builds
                // a new loader and, for a ComponentActivity, registers another lifecycle observer.
                if (request.isDimmed()){
                    request.reset();
                    loadBannerAd(request, callback);
                    return;
                }
                if (callback != null){
                    callback.onError(i, message);
                }
            }
        }, request.isClickable());
        // Passes the same container the banner was loaded into to onContainerChanged.
        onContainerChanged(request.getContainer());
        // Only a ComponentActivity gets automatic cleanup. For other activities the banner loader
        // is not destroyed here.
        if (activity instanceof ComponentActivity) {
            ComponentActivity componentActivity = (ComponentActivity)activity;
            componentActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer removes itself before destroying the banner, so the cleanup
                        // runs once per observer.
                        source.getLifecycle().removeObserver(this);
                        bannerAdLoader.destroyBannerAd();
                    }
                }
            });
        }
    }

    @Override
    public String getName() {
        // The adapter's name is whatever NameResolver.resolveNameAuto derives from this instance.
        return NameResolver.resolveNameAuto(this);
    }

    /**
     * loadBannerAd, loadInteractionAd and loadCpuAd call this after starting a load; in this class
     * the body does nothing.
     */
    @Override
    public void onContainerChanged(View view){

    }

    @Override
    public void prepareAd(PopupConfig request) {
        // There is no callback here, so a gone activity is simply ignored. Otherwise a dialog is
        // shown with the request's content and modal flag.
        if (request.isActivityGone()) {
            return;
        }
        AdDisplayHelper.showDialog(request.getActivity(), request.getContent(), request.isModalFlag());
    }


    @Override
    public void initSdk(final Context context, String appId, final AdCallbacks.SplashEventListener listener) {
        // The PrefStore adapter forwards onSplashFinished as onStatus and passes ad events through
        // unchanged. With a null listener nothing is registered, but the splash still launches.
        if (listener != null){
            SplashAdManager.getInstance().addListener(new PrefStore() {
                @Override
                public void onSplashFinished(int code) {
                    listener.onStatus(code);
                }

                @Override
                public void onAdEvent(String type, String eventName, String data) {
                    listener.onEvent(type, eventName, data);
                }
            });
        }
        // The listener is added before launchSplash, so it is in place when the launch starts.
        SplashAdManager.launchSplash(context, appId);
    }

    @Override
    public void loadFullScreenVideo(PopupConfig request, final AdCallbacks.VideoAdListener callback) {
        // Early exits report AdManager2.getInstance().isEnabled() as the first argument rather
        // than a fixed false, so this global flag decides how the caller reads the failure.
        if (request.isActivityGone()) {
            if (callback != null){
                callback.onResponse(AdManager2.getInstance().isEnabled(), null);
            }
            return;
        }
        VideoAd videoAd = null;
        // With both secondary text and caption set, the sized variant is used. With only secondary
        // text, the secondary variant is used. Every other case falls to the basic variant,
        // including caption set but secondary empty, and both empty.
        if (!StringUtils.isEmpty(request.getSecondaryText())
                && !StringUtils.isEmpty(request.getCaption())) {
            videoAd = AdSdk.getRewardService().createVideoAdWithSize(
                    request.getActivity(),
                    request.getContent(),
                    request.getTitle(),
                    request.getSecondaryText(),
                    request.getCaption()
            );
        } else if (StringUtils.isEmpty(request.getCaption())
                && !StringUtils.isEmpty(request.getSecondaryText())) {
            videoAd = AdSdk.getRewardService().createVideoAdWithSecondary(
                    request.getActivity(),
                    request.getContent(),
                    request.getTitle(),
                    request.getSecondaryText()
            );
        } else {
            videoAd = AdSdk.getRewardService().createVideoAdBasic(request.getActivity(),request.getContent(),request.getTitle());
        }

        // Any factory may return null; this is treated like the gone-activity exit.
        if (videoAd == null) {
            if (callback != null){
                callback.onResponse(AdManager2.getInstance().isEnabled(), null);
            }
            return;
        }
        VideoAd.VideoAdListener listener = new VideoAd.VideoAdListener() {
                @Override
                public void onError(int errorCode, String errorMessage) {
                    if (callback != null){
                        callback.onResponse(false, null);
                    }
                }

                @Override
                public void onAdShow(String clientBidding) {
                    if (callback != null){
                        callback.onVideoShow(clientBidding);
                    }
                }

                @Override
                public void onAdClose(AdCacheInfo cacheInfo) {
                    // Closing counts as success and passes the ad code id that was actually shown.
                    // cacheInfo is dereferenced, so the SDK must supply a non-null value.
                    if (callback != null){
                        callback.onResponse(true, cacheInfo.getRealShowAdCodeId());
                    }
                }

                @Override
                public void onClick() {
                    if (callback != null){
                        callback.onAdVideoBarClick();
                    }
                }

                @Override
                public void onSkippedVideo() {
                    if (callback != null){
                        callback.onVideoSkip();
                    }
                }
            };
        // Loading starts only once the listener is built, and isClickable is passed along with it.
        videoAd.load(listener, request.isClickable());
    }

    @Override
    public void loadInteractionAd(PopupConfig request, final AdCallbacks.InteractionListener callback) {
        ViewGroup container = request.getContainer();
        // Same guard as loadBannerAd: no container or a gone activity yields error 404 and nothing
        // is loaded.
        if (request.isActivityGone() || null == container) {
            if (callback != null){
                callback.onError(404, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The accepted width is the full screen width, with a height of 0.
        AdConfig config = new AdConfig.Builder()
                .adCode(request.getContent())
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(request.getActivity()), 0)
                .userId(AdSdkFacade.getSdkVersion())
                .build();

        SplashAd2 loader = null;
        boolean needLifecycle = false;
        // compact 模式下按请求复用已缓存的加载器
        if (request.isCompact()){
            // The cache key is the request's hashCode as a string; for example, a hashCode of
            // 12345 gives "12345". Reuse only happens when a later compact request produces the
            // same string.
            String key = String.valueOf(request.hashCode());
            // A cached loader is reloaded before showInto. needLifecycle stays false, because the
            // observer registered when this loader was created already covers its destruction.
            if(adCache.containsKey(key)){
                loader = adCache.get(key);
                loader.load();
            }else{
                // A fresh loader needs its own lifecycle observer. It is cached only when the
                // factory returned non-null, so a failed creation is retried on the next compact
                // request.
                needLifecycle = true;
                loader = AdSdk.getRewardService().createSplashAd(config, request.getActivity());
                if (loader != null){
                    adCache.put(key, loader);
                }
            }
        }else{
            // Outside compact mode loaders are never cached, but each one still gets a destroy
            // observer.
            needLifecycle = true;
            loader = AdSdk.getRewardService().createSplashAd(config, request.getActivity());
        }

        // This covers a null from either creation path; a cached entry is never null, because only
        // non-null loaders are stored.
        if (loader == null) {
            if (callback != null){
                callback.onError(404, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // loader is assigned in several branches, so it is not effectively final and cannot be
        // captured by the inner classes. This copy can be captured.
        SplashAd2 loaderRef = loader;
        loaderRef.showInto(request.getContainer(), new SplashAd2.SplashAdListener() {

            @Override
            public void onAdShow() {
                if (callback != null){
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null){
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdClose() {
                if (callback != null){
                    callback.onAdClose();
                }
                // Closing always empties the container, after the callback has run.
                container.removeAllViews();
            }

            @Override
            public void onFinish() {
                if (callback != null){
                    callback.onFinish();
                }
                // On finish the container is emptied only when the request is busy, so otherwise
                // the finished view stays in place.
                if (request.isBusy()){
                    container.removeAllViews();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null){
                    callback.onError(code, message);
                }
            }
        });
        // An observer is added only when this call created the loader and the activity is a
        // ComponentActivity.
        if (needLifecycle && request.getActivity() instanceof ComponentActivity) {
            ComponentActivity componentActivity = (ComponentActivity)request.getActivity();
            componentActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        if (loaderRef != null) {
                            loaderRef.destroy();
                        }
                        // values().remove drops one entry mapped to this loader, so the next
                        // compact request with the same key creates a new loader. For non-compact
                        // loaders no entry matches and the map is unchanged.
                        adCache.values().remove(loaderRef);
                    }
                }
            });
        }
        // Runs after showInto and the optional observer registration, with the request's
        // container.
        onContainerChanged(request.getContainer());
    }

    /**
     * 插页广告
     */
    @Override
    public void loadInterstitialAd(PopupConfig request, final AdCallbacks.AdCallback callback) {
        // On failure the order is onError, then setFinished(false), then onResponse(false, null).
        // loadAdByType's slot-3 callback turns setFinished into its style response.
        if (request.isActivityGone()) {
            if (callback != null) {
                callback.onError(404, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                callback.setFinished(false);
                callback.onResponse(false, null);
            }
            return;
        }
        // Alignment, content and the cancelable flag go to the display helper, which reports back
        // through the interstitial listener below.
        AdDisplayHelper.showInteractionAdWithFlag(
                request.getActivity(), request.getAlignment(), request.getContent(),
                request.isCancelable(), new InterstitialAdLoader.InterstitialListener() {
                    @Override
                    public void onAdShow() {
                        if (callback != null) {
                            callback.onAdShow();
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        if (callback != null) {
                            callback.onAdClicked();
                        }
                    }

                    @Override
                    public void onError(int i, String s) {
                        // A display error produces the same three-step failure sequence as the
                        // early exit.
                        if (callback != null) {
                            callback.onError(i, s);
                            callback.setFinished(false);
                            callback.onResponse(false, null);
                        }
                    }

                    @Override
                    public void onDismiss() {
                        // Dismissal is the success path: setFinished(true), then onResponse(true,
                        // null), with no error call.
                        if (callback != null) {
                            callback.setFinished(true);
                            callback.onResponse(true, null);
                        }
                    }
                });
    }

    @Override
    public void loadNativeFeedAd(PopupConfig request, final AdCallbacks.FeedAdListener listener) {
        Activity activity = request.getActivity();
        ViewGroup container = request.getContainer();

        // Requires a live activity and a container; otherwise error 404 is sent to the listener.
        if (request.isActivityGone() || null == container) {
            if (listener != null){
                listener.onError(404, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Padding, dismissable flag, width, margin and content are passed straight to the feed
        // helper along with the container.
        AdDisplayHelper.loadFeedAd(activity, request.getPadding(), container, request.isDismissable(),
                request.getWidthValue(), request.getMargin(), request.getContent(), new QfqAdLoader.QfqNativeFeedCallback() {
                    @Override
                    public <T> void onAdShow(T t) {
                        if (listener != null){
                            // The shown object is cast to TTFeedAd, so the feed loader must pass
                            // that type. The listener first gets the interaction type and button
                            // text, then the raw object.
                            TTNativeAd ad = (TTFeedAd)t;
                            listener.onAdShow(ad.getInteractionType(), ad.getButtonText());
                            listener.onAdShow(t);
                        }
                    }

                    // Only the typed onAdShow variant reaches the listener; this one is ignored.
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdError(int i, String s) {
                        if (listener != null){
                            listener.onError(i, s);
                        }
                    }

                    @Override
                    public void onDislike() {
                        if (listener != null){
                            listener.onDislike();
                        }
                    }
                }
        );
    }

    @Override
    public void loadFullScreenAd(PopupConfig request, final AdCallbacks.AdCallback callback) {
        // The failure order here is onError, onResponse(false, null), then setFinished(false),
        // which is the reverse of the last two steps in loadInterstitialAd.
        if (request.isActivityGone()) {
            if (callback != null){
                callback.onError(404, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                callback.onResponse(false, null);
                callback.setFinished(false);
            }
            return;
        }
        String content = request.getContent();
        // The size is fixed at 1080 by 1920, whatever the real screen size.
        AdConfig config = new AdConfig.Builder()
                .adCode(content)
                .adViewAcceptedSize(
                        1080,
                        1920
                )
                .userId(AdSdkFacade.getSdkVersion())
                .build();
        // A null loader produces the same failure sequence as a gone activity.
        SplashAdLoader splashAdLoader = AdSdk.getRewardService().createSplashLoader(config, request.getActivity());
        if (splashAdLoader == null) {
            if (callback != null) {
                callback.onError(404, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                callback.onResponse(false, null);
                callback.setFinished(false);
            }

            return;
        }
        splashAdLoader.showSplashAd(new SplashAdLoader.SplashAdListener() {
            @Override
            public void onAdShow(String data) {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdLoaded(String data) {
                // Success is reported when the ad loads, with the SDK's data string, before
                // setFinished(true).
                if (callback != null) {
                    callback.onResponse(true, data);
                    callback.setFinished(true);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onError(code, message);
                    callback.onResponse(false, null);
                    callback.setFinished(false);
                }
            }

            @Override
            public void onSkip() {
                if (callback != null) {
                    callback.onSkip();
                }
            }
        });
    }

    @Override
    public void loadAd(PopupConfig request, final AdCallbacks.VideoAdListener listener) {
        // isConfigured is checked first, so a request with both isConfigured and isExpanded set
        // goes to loadFullScreenVideo. Only requests with neither flag reach loadRewardVideo.
        if (request.isConfigured()) {
            loadFullScreenVideo(request, listener);
        } else if (request.isExpanded()) {
            loadVideoAd(request, listener);
        } else {
            loadRewardVideo(request, listener);
        }
    }

    /**
     * 弹出对话框，结果通过 callback 返回；Activity 无效时返回空字符串
     */
    @Override
    public void requestAuth(final Activity activity, String clientBidding, final RewardInfo info, final TextCodec callback) {
        // An unusable activity yields an empty string instead of an error call.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (callback != null) {
                callback.onResult("");
            }
            return;
        }
        // info is dereferenced for its code and string form, so it must be non-null once the
        // activity passes. The dialog's result string goes to the callback unchanged.
        AdDisplayHelper.showInteractionDialog(activity, clientBidding, info.getCode(), info.toString(), s -> {
            if (callback != null) {
                callback.onResult(s);
            }
        });
    }

    /**
     * 加载cpu信息流广告
     */
    @Override
    public void loadCpuAd(PopupConfig request, final AdCallbacks.FeedAdCallback callback) {
        ViewGroup container = request.getContainer();
        // Same container and activity guard as the other view-based loads, reporting error 404.
        if (request.isActivityGone() || null == container){
            if (callback != null){
                callback.onError(404,StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The request's tag and timeout are passed to the content-feed helper; only show and error
        // events are forwarded.
        AdDisplayHelper.loadCpuView(request.getActivity(), container, request.getTag(), request.getTimeout(),
                new QfqAdLoader.QfqCpuAdCallback() {
                    @Override
                    public void onAdShow() {
                        if (callback != null){
                            callback.onAdShow();
                        }
                    }

                    @Override
                    public void onAdError(int code, String message) {
                        if (callback != null){
                            callback.onError(code, message);
                        }
                    }
                });
        // Called right after the content view load starts, with the same container.
        onContainerChanged(request.getContainer());
    }

    /**
     * 按 mode 组装 JSON 配置并弹出对话框
     */
    @Override
    public void showFeedbackDialog(PopupConfig request, final AdCallbacks.VideoAdListener callback) {
        boolean isGone = request.isActivityGone();
        // A gone activity reports the isEnabled flag and shows nothing.
        if (isGone){
            if (callback != null){
                callback.onResponse(AdManager2.getInstance().isEnabled(), null);
            }
            return;
        }
        final int mode = request.getMode();
        // The outer object always holds the block, which has three entries: the constant 3,
        // resolveKind() and the content. It also always holds callbackData; mode-specific entries
        // are added in between.
        JSONObject object = new JSONObject();
        JSONObject block = new JSONObject();
        try {
            block.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 3);
            block.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), request.resolveKind());
            block.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), request.getContent());
            object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), block);
            // Mode 1 adds a nested object with badge, duration and modal flag. Mode 2 adds
            // subtitle and icon name as top-level entries. Any other mode adds neither.
            if (mode == 1) {
                JSONObject optimize = new JSONObject();
                optimize.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), request.getBadge());
                optimize.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), request.getDuration());
                optimize.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), request.isModalFlag());
                object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), optimize);
            } else if (mode == 2) {
                object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), request.getSubtitle());
                object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), request.getIconName());
            }
            JSONObject callbackData = new JSONObject();
            // The format gets the count and the count divided by 10000 as a float; for example,
            // 25000 gives 2.5. Locale.ENGLISH keeps the decimal separator a period.
            int count = AdManager2.getSettings().getCount();
            callbackData.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    String.format(Locale.ENGLISH,
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            count,
                            count / 10000.0F
                    ));
            object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), callbackData);
        } catch (JSONException e) {
            // After a JSONException the stack trace is printed and the dialog is still shown with
            // whatever entries were added before the failure.
            e.printStackTrace();
        }
        // The dialog is kept in a final local so both listener methods can dismiss it.
        final PopupDialog dialog = AdSdkFacade.newAdRequest();
        dialog.show(request.getActivity(), mode, object.toString(), new PopupDialog.PopupListener() {
            @Override
            public void onDialogResult(String s) {
                // A dialog result reports the isEnabled flag, while closing the dialog always
                // reports true; both dismiss first.
                dialog.dismiss();
                if (callback != null){
                    callback.onResponse(AdManager2.getInstance().isEnabled(), null);
                }
            }

            @Override
            public void onDialogClose() {
                dialog.dismiss();
                if (callback != null){
                    callback.onResponse(true, null);
                }
            }
        });
    }

    /**
     * 创建激励视频广告，指定size(1080x1920) adCode
     */
    @Override
    public void loadRewardVideo(PopupConfig request, final AdCallbacks.VideoAdListener callback) {
        // A gone activity reports the isEnabled flag and loads nothing.
        if (request.isActivityGone()) {
            if (callback != null){
                callback.onResponse(AdManager2.getInstance().isEnabled(), null);
            }
            return;
        }
        String adCode = request.getContent();

        // The size is fixed at 1080 by 1920. An auto-dismiss request selects vertical orientation;
        // any other request selects horizontal.
        AdConfig config = new AdConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkFacade.getSdkVersion())
                .orientation(request.isAutoDismiss() ? AdConfig.VIDEO_ORIENTATION_VERTICAL : AdConfig.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        RewardAdLoader rewardAd;
        // isBordered selects the primary reward factory; otherwise the fallback is used. Either
        // may return null.
        if (request.isBordered()){
            rewardAd = AdSdk.getRewardService().createRewardAd(config, request.getActivity());
        }else{
            rewardAd = AdSdk.getRewardService().createRewardAdFallback(config, request.getActivity());
        }
        if (rewardAd == null) {
            if (callback != null){
                callback.onResponse(AdManager2.getInstance().isEnabled(), null);
            }
            return;
        }
        // Every override calls the AdListenerAdapter base method before forwarding to the
        // callback.
        AdListenerAdapter listener = new AdListenerAdapter() {
            @Override
            public void onAdLoaded(String clientBidding) {
                super.onAdLoaded(clientBidding);
                // Success is reported at load time, with the client bidding string, before the
                // video is shown.
                if (callback != null){
                    callback.onResponse(true, clientBidding);
                }
            }

            @Override
            public void onAdLoadFailed(int err, String s2) {
                super.onAdLoadFailed(err, s2);
                if (callback != null){
                    callback.onResponse(AdManager2.getInstance().isEnabled(), null);
                }
            }

            @Override
            public void onAdShow(String json) {
                super.onAdShow(json);
                if (callback != null){
                    callback.onVideoShow(json);
                }
            }

            @Override
            public void onRewardVerify() {
                super.onRewardVerify();
                if (callback != null){
                    callback.onRewardVerify();
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                super.onError(errCode, errMsg);
                // Dimmed retries clear the request's messages with setMessages(null, null), rather
                // than reset as in the banner and video paths, then reload with the same callback.
                if (request.isDimmed()){
                    request.setMessages(null, null);
                    loadRewardVideo(request, callback);
                    return;
                }
                if (callback != null){
                    callback.onResponse(AdManager2.getInstance().isEnabled(), null);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null){
                    callback.onVideoSkip();
                }
            }
        };
        // Setting the listener is what starts the load here, together with the isClickable flag.
        rewardAd.setRewardAdListener(listener, request.isClickable());
    }

    @Override
    public void loadVideoAd(PopupConfig request, final AdCallbacks.VideoAdListener callback) {
        // Follows loadRewardVideo step by step, but uses VideoAdLoader and AdEventAdapter. It
        // forwards bar clicks instead of reward verification and resets the request before a
        // dimmed retry.
        if (request.isActivityGone()) {
            if (callback != null){
                callback.onResponse(AdManager2.getInstance().isEnabled(), null);
            }
            return;
        }
        String adCodeId = request.getContent();
        AdConfig config = new AdConfig.Builder()
                .adCode(adCodeId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkFacade.getSdkVersion())
                .orientation(request.isAutoDismiss() ? AdConfig.VIDEO_ORIENTATION_VERTICAL : AdConfig.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        VideoAdLoader videoAdLoader;
        // isBordered selects createVideoLoader; otherwise createVideoLoaderFallback is used.
        if (request.isBordered()){
            videoAdLoader = AdSdk.getRewardService().createVideoLoader(config, request.getActivity());
        }else{
            videoAdLoader = AdSdk.getRewardService().createVideoLoaderFallback(config, request.getActivity());
        }
        if (videoAdLoader == null) {
            if (callback != null){
                callback.onResponse(AdManager2.getInstance().isEnabled(), null);
            }
            return;
        }
        AdEventAdapter listener = new AdEventAdapter() {
            @Override
            public void onVideoLoaded(String s) {
                super.onVideoLoaded(s);
                // onVideoLoaded counts as success and passes the loader's string as the second
                // argument.
                if (callback != null){
                    callback.onResponse(true, s);
                }
            }

            @Override
            public void onError(int i, String s) {
                super.onError(i, s);
                // When dimmed, the request is reset and loadVideoAd runs again with the same
                // callback, so this error is not reported.
                if (request.isDimmed()){
                    request.reset();
                    loadVideoAd(request, callback);
                    return;
                }
                if (callback != null){
                    callback.onResponse(AdManager2.getInstance().isEnabled(), null);
                }
            }

            @Override
            public void onAdShow(String json) {
                super.onAdShow(json);
                if (callback != null){
                    callback.onVideoShow(json);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                if (callback != null){
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null){
                    callback.onVideoSkip();
                }
            }
        };
        // isClickable goes with the listener, as in the other video paths.
        videoAdLoader.setVideoListener(listener, request.isClickable());
    }

    @Override
    public void loadAdByType(final PopupHolder holder) {
        // A null holder is ignored, so no callback on it can be reached.
        if (holder == null){
            return;
        }
        // A missing config is replaced by a new PopupConfig built from the holder's activity, so
        // the setContent calls below always have a target.
        PopupConfig request = (PopupConfig) holder.getConfig();
        if (null == request){
            request = new PopupConfig(holder.getActivity());
        }
        final AdCallbacks.StyleSpec styleCallback = holder.getStyle();
        // Slot 0 initialises the SDK, 2 loads a video ad, -1 closes, 3 shows an interstitial, and
        // any other value loads a reward video.
        int type = holder.getSlot();
        switch (type) {
            case 0:
                final AdCallbacks.StyleSpec finalCallback = styleCallback;
                // The holder's name is passed as the appId to initSdk.
                initSdk(holder.getActivity(), holder.getName(), new AdCallbacks.SplashEventListener() {
                    @Override
                    public void onEvent(String key, String action, String message) {
                        if (finalCallback != null){
                            finalCallback.onEvent(key, action, message);
                        }
                    }

                    @Override
                    public void onStatus(int lifecycleState) {
                        if (finalCallback != null){
                            // Any status except 4 and 2 counts as success; for example, status 2
                            // gives false and status 1 gives true.
                            finalCallback.onResponse(4!=lifecycleState && 2 != lifecycleState, null);
                        }
                    }
                });
                break;

            case 2:
                // The holder's hint becomes the ad code for loadVideoAd.
                request.setContent(holder.getHint());
                loadVideoAd(request, new AdCallbacks.VideoAdListener() {
                    @Override
                    public void onVideoSkip() {
                        // Skip, bar click and reward verification go to RewardAdCallbacks helpers.
                        // Only onResponse and onVideoShow reach the style callback.
                        RewardAdCallbacks.handleVideoSkip(this);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        RewardAdCallbacks.handleVideoBarClick(this);
                    }

                    @Override
                    public void onResponse(boolean defaultReward, String reason) {
                        if (styleCallback != null){
                            styleCallback.onResponse(defaultReward, reason);
                        }
                    }

                    @Override
                    public void onRewardVerify() {
                        RewardAdCallbacks.handleRewardVerify(this);
                    }

                    @Override
                    public void onVideoShow(String params) {
                        if (styleCallback != null){
                            styleCallback.onEvent(null, null, params);
                        }
                    }
                });
                break;

            case -1:
                // Slot -1 loads nothing and only tells the style callback to close.
                if (styleCallback != null) {
                    styleCallback.onClose();
                }
                break;

            case 3:
                // The holder's tip becomes the content for loadInterstitialAd.
                request.setContent(holder.getTip());
                loadInterstitialAd(request, new AdCallbacks.AdCallback() {
                    @Override
                    public void onAdShow() {
                        if (styleCallback != null) {
                            styleCallback.onEvent(null, null, null);
                        }
                    }

                    @Override
                    public void setFinished(boolean isFinished) {
                        // loadInterstitialAd calls setFinished on every outcome, so the style
                        // callback gets exactly one response, carrying the finished flag.
                        if (styleCallback != null) {
                            styleCallback.onResponse(isFinished, null);
                        }
                    }

                    @Override
                    public void onResponse(boolean defaultReward, String reason) {
                        // The remaining events are handed to the static AdCallback helpers
                        // together with this callback.
                        AdCallback.handleResponse(this, defaultReward, reason);
                    }

                    @Override
                    public void onAdClicked() {
                        AdCallback.handleAdClicked(this);
                    }

                    @Override
                    public void onSkip() {
                        AdCallback.handleSkip(this);
                    }

                    @Override
                    public void onError(int code, String message) {
                        AdCallback.handleError(this, code, message);
                    }
                });
                break;

            default:
                // Any slot other than 0, 2, -1 and 3, for example 1 or 5, uses the holder's label
                // as content for a reward video.
                request.setContent(holder.getLabel());
                loadRewardVideo(request, new AdCallbacks.VideoAdListener() {
                    @Override
                    public void onVideoSkip() {
                        RewardAdCallbacks.handleVideoSkip(this);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        RewardAdCallbacks.handleVideoBarClick(this);
                    }

                    @Override
                    public void onRewardVerify() {
                        RewardAdCallbacks.handleRewardVerify(this);
                    }

                    @Override
                    public void onResponse(boolean defaultReward, String reason) {
                        // Only the response and the show parameters reach the style callback; the
                        // show parameters are sent as an event with null key and action.
                        if (styleCallback != null){
                            styleCallback.onResponse(defaultReward, reason);
                        }
                    }

                    @Override
                    public void onVideoShow(String params) {
                        if (styleCallback != null){
                            styleCallback.onEvent(null, null, params);
                        }
                    }
                });
                break;
        }
    }


}
