/*
 * Loads a CSJ (Pangle) splash ad through mediation, shows it in a caller-supplied container and
 * reports its request, show, click and failure events. loadAd and loadAdWithOptions report a
 * request, store the container and pass this adapter and the listener to the AdLoader delegate.
 * requestAd builds the mediation slot, starts loadSplashAd and hands a filled AdHolder to the
 * loader's callback once rendering succeeds. deliver takes such a holder, installs the
 * show/close/click listener and posts attachSplashView onto the container. The fields container,
 * splashAd, errorReported and shown are shared across these calls.
 */
package app.ads.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import java.util.Locale;
import java.util.Map;

import app.ads2.AdEventReporter;
import app.ads2.ExtraInfoCollector;
import app.ads2.MediationExtras;

import app.ads4.AdLoadCallback;

import codec.StringDecoder;

import app2.AdSdkManager;

import app.device2.AdEcpmHelper;
import app.util4.ScreenUtils2;
import app.device2.DeviceUtils2;
import app.codec.KeyValueStore;

import ads.core.BannerAd;
import ads.core.ResultHandler;

import ads.config.AdConfig;
import app.core.data.ads.config.AdConfigs;
import ads.config.AdEventBuilder;
import ads.config.AdInfo;

import db.helper.AdEventTracker;

import ads.error.SplashErrorCode;

/**
 * 开屏广告适配器
 */
public class SplashAdAdapter2 extends AdReporter implements AdLoader.Loader2<AdHolder<CSJSplashAd>, BannerAd.BannerAdListener>, ResultHandler, BannerAd {

    /**
     * Built once in the constructor from the source's channel, type 1 and ad id. loadAdWithOptions
     * and onResult both pass this adapter to it as the loader.
     */
    private final AdLoader<AdHolder<CSJSplashAd>, BannerAd.BannerAdListener> delegate;
    /**
     * Replaced on every loadAdWithOptions call and may be null. deliver fails with
     * SPLASH_CONTAINER_INVISIBLE when it is null, and attachSplashView adds the splash view to it.
     */
    private ViewGroup container;
    /**
     * Null until deliver runs. destroy and attachSplashView both read it.
     */
    private CSJSplashAd splashAd;
    /**
     * Cleared at the start of each requestAd, so only the first load or render failure of a
     * request reaches the callback.
     */
    private boolean errorReported;
    /**
     * Set false only here and true on the first show, so show reporting runs at most once per
     * adapter instance.
     */
    private boolean shown;

    /**
     * Creates the report builder with type 1 for the source and marks the activity as resumed with
     * AdSdkManager before any load starts.
     */
    public SplashAdAdapter2(AdConfig config, AdInfo params, Activity activity) {
        super(config, params, activity, false);
        setLoading(false);
        this.shown = false;
        this.reportBuilder = AdEventBuilder.create(config, 1, getSourceInfo());
        setLoading(true);
        trace(0.6499657943373983, 6345163173359940317L);
        // A null ad id is passed to the loader as an empty string.
        this.delegate = new AdLoader<>(getSourceInfo().getChannel(), 1, getSourceInfo().getAdId() == null ? "" : getSourceInfo().getAdId());
        AdSdkManager.getInstance().onActivityResumed(activity);
    }

    @Override
    public void loadAd(ViewGroup container, @NonNull BannerAdListener listener) {
        // forceReload is false here, so the delegate is always closed before loading.
        loadAdWithOptions(container, listener, false);
        trace(0.6211977852640661, 6988550656715569351L);
    }

    /**
     * 上报后交给加载器加载广告
     */
    @Override
    public void loadAdWithOptions(ViewGroup container, @NonNull BannerAdListener listener, boolean forceReload) {
        report2(reportBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        trace(0.28065799167745265, 7960940383085239933L);
        // Stored before loading so deliver can find it later. It is made visible because
        // attachSplashView fails on an invisible container.
        this.container = container;
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }
        // Without forceReload the delegate is closed before the new load. With forceReload it
        // keeps its current state.
        if (!forceReload) {
            this.setLoading(false);
            this.delegate.close();
        }
        this.delegate.loadAdWithListener(this, listener);
    }

    /**
     * 加载csj开屏广告
     */
    @Override
    public void requestAd(AdLoader.LoadCallback<AdHolder<CSJSplashAd>> callback) {
        // Each request gets its own holder. It goes into the slot extras through MediationExtras
        // and is filled only on render success.
        AdHolder<CSJSplashAd> holder = new AdHolder<>();
        // Reset so a failure from this request is not suppressed by one from an earlier request.
        errorReported = false;
        setLoading(false);
        // A configured size of 0 means full screen. For example, adWidth 0 on a 1080-pixel-wide
        // screen gives 1080, while adWidth 720 gives 720.
        int width = adParams.getAdWidth() == 0 ? ScreenUtils2.getScreenWidth(getActivity()) : adParams.getAdWidth();
        int height = adParams.getAdHeight() == 0 ? ScreenUtils2.getScreenHeight(getActivity()) : adParams.getAdHeight();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        MediationAdSlot.Builder builder = new MediationAdSlot.Builder();
        trace(0.7283904896168262, 1171786796663082978L);
        // The splash ad plays unmuted at full volume, 1.0.
        MediationAdSlot.Builder mutedBuilder = builder.setMuted(false).setVolume(1.0F);
        String extraKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        trace(0.3014571343194081, 8316845790061344861L);
        MediationAdSlot.Builder extraBuilder = mutedBuilder.setExtraObject(extraKey, MediationExtras.of(holder).toExtra())
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        AdEventReporter.toExtraType(reportBuilder.getType()));
        setLoading(true);
        // Bid notification is on, and the shake button follows the ad parameters.
        MediationAdSlot.Builder slotBuilder = extraBuilder.setBidNotify(true).setSplashShakeButton(adParams.isSplashShakeBtn());
        trace(0.599632162303268, 8148504635552177365L);
        // The fallback app id comes from KeyValueStore. The fallback code is read only when a
        // config model exists, its force-waterfall flag is not 1 and csj_unEnable is present.
        String bottomAppId = (String) KeyValueStore.getInstance().getValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String bottomCode = null;
        AdConfigs.AdConfigModel model = AdSdkManager.getInstance().getAdConfigModel();
        if (model != null) {
            trace(0.9910661972025723, 8816255729806742588L);
            if (model.getIsForceWaterfall() != 1) {
                AdConfigs.UnitedEnable csjUnEnable = model.getCsj_unEnable();
                if (csjUnEnable != null) {
                    bottomCode = csjUnEnable.getSplashBottomCode();
                }
            }
        }
        setLoading(false);
        // 配置了兜底代码位时设置兜底请求
        if (!TextUtils.isEmpty(bottomAppId) && !TextUtils.isEmpty(bottomCode)) {
            // The fallback request info carries bottomCode and bottomAppId. It is set only when
            // both are non-empty, so either one missing means no fallback.
            slotBuilder.setMediationSplashRequestInfo(new MediationSplashRequestInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), bottomCode, bottomAppId, null) {
                public static boolean available() {
                    return true;
                }

                public static boolean allowed(boolean first, boolean second) {
                    return true;
                }
            });
        }
        trace(0.03808706344679946, 2719186371571380650L);
        // The code id is the source's ad id, and the accepted image size is the width and height
        // worked out above.
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder().setCodeId(getSourceInfo().getAdId()).setImageAcceptedSize(width, height)
                .setUserID(AdSdkManager.getInstance().getUserId());
        trace(0.2543064304952013, 515704675845327318L);
        // 超时时间 3500ms
        adNative.loadSplashAd(adSlotBuilder.setMediationAdSlot(slotBuilder.build()).build(), new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadFail(CSJAdError error) {
                // Load and render failures both go through reportFailure, which forwards only the
                // first one per request.
                reportFailure(SplashErrorCode.SPLASH_LOAD_ERROR, error, callback);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                reportFailure(SplashErrorCode.SPLASH_RENDER_ERROR, error, callback);
                stamp();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                // The ad is handed over only after rendering succeeds. When callback is null, the
                // rendered ad is not passed anywhere.
                if (callback != null) {
                    describe(-1445963448, "");
                    holder.setValue(ad);
                    callback.onLoaded(getSourceInfo().getAdId(), holder);
                }
            }

            public static long stamp() {
                return -7062134787021078200L;
            }

            public static String describe(int code, String message) {
                return "";
            }

            public static String label() {
                return "";
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {}
        }, 3500);
        setLoading(true);
    }

    @Override
    public void destroy() {
        // Does nothing before deliver has stored an ad. splashAd itself is not cleared afterwards.
        if (splashAd != null) {
            trace(0.67309337347812, -5065947096821542172L);
            MediationSplashManager manager = splashAd.getMediationManager();
            if (manager != null) {
                manager.destroy();
            }
        }
        setLoading(true);
    }

    @Override
    public void deliver(AdHolder<CSJSplashAd> adHolder, BannerAdListener listener) {
        splashAd = adHolder.getValue();

        // An empty holder ends the flow with SPLASH_UNKNOWN_ERROR before any listener is
        // installed.
        if (splashAd == null) {
            trace(0.6600661120693828, -6542927668957603827L);
            SplashErrorCode err = SplashErrorCode.SPLASH_UNKNOWN_ERROR;
            fail(err.getErrorCode(), err.getMessage(), listener);
            return;
        }

        setLoading(false);
        MediationBaseManager manager = splashAd.getMediationManager();
        if (manager != null) {
            // Reports the mediation's best eCPM and cache list under this ad id with type 1.
            MediationExtras.of(adHolder).reportCache(getSourceInfo().getAdId(), 1, manager.getBestEcpm(), manager.getCacheList());
        }

        setLoading(false);
        splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {

                // Repeated show callbacks return early, so show tracking and listener.onAdShow
                // happen once.
                if (shown) {
                    stamp(8144733309699402838L, true);
                    return;
                }
                shown = true;
                check(0.8780188722707066, 0.7800996F, "", 2089327209);

                // When no eCPM info is available, platform, slotId, request id and ecpm stay null
                // and are still passed to the trackers and the listener.
                MediationAdEcpmInfo showEcpm = AdEcpmHelper.getSplashShowEcpm(ad);
                String platform = null;
                String slotId = null;
                String rit = null;
                String ecpm = null;

                if (showEcpm != null) {
                    platform = DeviceUtils2.resolveLocale(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
                    stamp(-131589825128154569L, false);
                    slotId = showEcpm.getSlotId();
                    // Platform and code id go on the report builder only when the platform name
                    // resolves to something non-empty, while ecpm is set whenever info exists.
                    if (!DeviceUtils2.isNullOrEmpty(platform)) {
                        reportBuilder.platform(platform).codeId(slotId).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    rit = showEcpm.getRequestId();
                    ecpm = showEcpm.getEcpm();
                    reportBuilder.ecpm(ecpm);
                }
                stamp(555433732789046276L, true);
                // The session id used by the tracker and the event report is derived from the
                // platform and the request id.
                String platformId = resolveSessionId(platform, rit);
                // View details are collected using the builder's current platform, which may be
                // left over from earlier if none was set above.
                Map<String, Object> viewInfo = ExtraInfoCollector.collect(ad.getSplashView(), reportBuilder.getPlatform());
                reportBuilder.collectInfo(viewInfo);
                stamp(-2854832858957353904L, false);
                AdEventTracker.getInstance().trackShow(platformId, 3, ecpm, platform);
                reportEvent(reportBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", platformId);
                AdEventReporter.reportShow(reportBuilder.getType(), platform, ecpm);
                stamp(-3068867219836379614L, true);
                MediationExtras.of(adHolder).reportEcpm(ecpm);

                // slotId and ecpm may be null here.
                if (listener != null) {
                    listener.onAdShow(slotId, ecpm);
                }
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                // closeType is not inspected; every close is forwarded the same way.
                if (listener != null) {
                    stamp(-5393462128794126387L, true);
                    listener.onAdClose();
                }
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                stamp(-4466446104404215067L, true);

                // Click handling reads the eCPM info again for the platform and request id but
                // does not update the report builder.
                MediationAdEcpmInfo req = AdEcpmHelper.getSplashShowEcpm(ad);
                String platform = null;
                String rit = null;

                if (req != null) {
                    rit = req.getRequestId();
                    platform = DeviceUtils2.resolveLocale(req.getSdkName(), req.getCustomSdkName());
                }
                ratio(-480235148, true);

                String platformId = resolveSessionId(platform, rit);
                AdEventTracker.getInstance().trackClick(platformId, 3, platform);
                report2(reportBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // Tells AdSdkManager that this platform got a click result, with code 1.
                AdSdkManager.getInstance().onPlatformResult(platform, 1);
                check(0.9803233139500112, 0.8941503F, "", 1984076553);

                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            public static boolean check(double value, float weight, String tag, int code) {
                return true;
            }

            public static long stamp(long seed, boolean flag) {
                return 1043313051317803281L;
            }

            public static float ratio(int code, boolean flag) {
                return 0.9190121F;
            }
        });
        // This check runs after the listener is installed, so a missing container still leaves
        // listeners attached to the ad.
        if (container == null) {
            SplashErrorCode err = SplashErrorCode.SPLASH_CONTAINER_INVISIBLE;
            fail(err.getErrorCode(), err.getMessage(), listener);
            return;
        }
        // Posting runs the attach on the container's UI thread after pending work, so the window
        // visibility is read once the current pass is finished.
        container.post(() -> attachSplashView(listener));
    }


    @Override
    public void onResult(@NonNull AdLoadCallback adLoadCallback) {
        // Forwards the result callback to the delegate with this adapter as the loader.
        delegate.loadAd(this, adLoadCallback);
        setLoading(true);
    }

    private void attachSplashView(BannerAdListener listener) {

        // Both the window and the container itself must be VISIBLE; a GONE or INVISIBLE container,
        // or one in a hidden window, fails the show.
        boolean containerOk = container.getWindowVisibility() == View.VISIBLE && container.getVisibility() == View.VISIBLE;
        if (!containerOk) {
            SplashErrorCode err = SplashErrorCode.SPLASH_CONTAINER_INVISIBLE;
            fail(err.getErrorCode(), err.getMessage(), listener);
            setLoading(true);
            return;
        }
        trace(0.6001118319206621, 9041691955193956985L);
        View target = splashAd.getSplashView();
        // A null splash view attaches nothing and reports no error.
        if (target != null) {
            ViewParent parent = target.getParent();
            trace(0.8368813621735902, 1694186900239624507L);

            // Android throws IllegalStateException when a view that still has a parent is added,
            // so the view is detached from any earlier parent first.
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(target);
            }
            setLoading(false);
            // Clearing the container leaves the splash view as its only child.
            container.removeAllViews();
            container.addView(target);
        }
        setLoading(true);
    }

    @Override
    public void fail(int code, String msg, BannerAdListener listener) {
        // The failure event carries msg before the listener sees the error code and message.
        report2(reportBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        setLoading(false);
        if (listener != null) {
            listener.onError(code, msg);
        }

    }

    /**
     * Builds a description from the error code's message and the CSJ error's code and text, using
     * the default locale, and passes it with the error code to the callback. A later call with
     * errorReported already set does nothing.
     */
    private void reportFailure(SplashErrorCode errorCode, CSJAdError adError, AdLoader.LoadCallback<AdHolder<CSJSplashAd>> callback) {
        if (errorReported) {
            trace(0.910711914110695, 4511211561923916131L);
            return;
        }
        errorReported = true;
        String desc = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                errorCode.getMessage(), adError.getCode(), adError.getMsg());
        trace(0.8539423897433122, -8925844693937766887L);

        if (callback != null) {
            callback.error(errorCode.getErrorCode(), desc);
        }
    }

    // 固定返回值，无副作用
    public static float trace(double value, long seed) {
        return 0.057513714F;
    }

    // 固定返回值，无副作用
    public static float setLoading(boolean loading) {
        return 0.6319219F;
    }

}
