/*
 * Loads one template banner through the TTAdSdk, places its view in a caller-supplied container,
 * and turns SDK callbacks into reports and calls on a BannerAdListener. loadAd stores the
 * container and listener, builds an AdSlot with the configured size, device id and mediation
 * options, and creates all callbacks before starting the load. A successful load keeps the first
 * ad, and renderAd attaches the interaction and dislike callbacks and adds the ad view. Show and
 * click events read the ad's eCPM info into the shared reportBuilder. Load and render failures
 * both go through handleError, and a dislike choice clears the container and destroys the ad.
 */
package app.ads.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.List;
import java.util.Locale;

import codec.StringDecoder;

import app2.AdSdkManager;

import app.ads2.AdEventReporter;

import app.device2.DeviceUtils2;
import app.device2.AdEcpmHelper;

import ads.config.AdEventBuilder;
import ads.config.AdConfig;
import ads.config.AdInfo;
import ads.error.SplashErrorCode;

/**
 * [描述]: 模板（Express）Banner 广告 适配器
 */
public class BannerExpressAd extends AdReporter implements AdViewContract.BannerAdView {
    private static final String TAG = StringDecoder.getStringFromData(new byte[]{},
            new byte[]{});

    /**
     * First ad of the latest successful load, or null before one arrives; destroy, renderAd and
     * the eCPM lookups all read it.
     */
    private TTNativeExpressAd expressAd;
    private TTAdNative.NativeExpressAdListener nativeLoadListener;
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    /**
     * The listener and container are replaced on each loadAd call, so callbacks still pending from
     * an earlier load report to the newest ones.
     */
    private AdViewContract.BannerAdView.BannerAdListener adListener;
    private ViewGroup container;

    public BannerExpressAd(AdConfig config, AdInfo placement, Activity activity) {
        super(config, placement, activity, false);
        // The builder is created once per adapter, and onAdShow later writes platform, code id and
        // eCPM into it, so every report after a show carries those values.
        reportBuilder = AdEventBuilder.create(config, 2, getSourceInfo());
    }

    @Override
    public void loadAd(ViewGroup container, AdViewContract.BannerAdView.BannerAdListener listener) {
        this.container = container;
        this.adListener = listener;
        
        // initListeners receives this holder, and its load callback stores the first loaded ad in
        // it.
        final AdHolder<TTNativeExpressAd> adHolder = new AdHolder<>();

        TTAdManager adManager = TTAdSdk.getAdManager();
        TTAdNative nativeAdNative = adManager.createAdNative(getActivity());
        // The configured width and height become the accepted image size of the slot.
        int adWidth = adParams.getAdWidth();
        int adHeight = adParams.getAdHeight();
        
        // The mediation slot turns on bid notification and the close button, and passes one extra
        // entry whose value comes from AdEventReporter for this builder's type.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getSourceInfo().getAdId())
                .setImageAcceptedSize(adWidth, adHeight)
                .setUserID(AdSdkManager.getInstance().getDeviceId())
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setBidNotify(true)
                        .setAllowShowCloseBtn(true)  
                        .setExtraObject(StringDecoder.getStringFromData(new byte[]{},
                                new byte[]{}),
                                AdEventReporter.extraFor(reportBuilder.getType()))
                        .build())
                .build();

        // This call must come before the load request, because it creates nativeLoadListener;
        // loading first would pass a null listener.
        initListeners(adHolder);
        
        nativeAdNative.loadBannerExpressAd(adSlot, nativeLoadListener);
    }

    @Override
    public void destroy() {
        // Calling destroy before any ad has loaded does nothing.
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

    private void initListeners(final AdHolder<TTNativeExpressAd> adHolder) {
        nativeLoadListener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                handleError(SplashErrorCode.BANNER_LOAD_ERROR,
                        code, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Only the first ad of the list is used. A null or empty list is reported as
                // BANNER_EMPTY_AD, and the listener gets the plain error message rather than the
                // formatted one that handleError builds.
                if (ads != null && ads.size() > 0) {
                    expressAd = ads.get(0);
                    adHolder.setValue(expressAd);

                    renderAd();
                } else {
                    SplashErrorCode errorCode = SplashErrorCode.BANNER_EMPTY_AD;
                    String errorMsg = errorCode.getMessage();
                    report2(reportBuilder, StringDecoder.getStringFromData(new byte[]{},
                            new byte[]{}),
                            StringDecoder.getStringFromData(new byte[]{}, new byte[]{}),
                            errorCode.getMessage());
                    if (adListener != null) {
                        adListener.onError(errorCode.getErrorCode(), errorMsg);
                    }
                }
            }
        };

        interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                report2(reportBuilder, StringDecoder.getStringFromData(new byte[]{},
                        new byte[]{}),
                        StringDecoder.getStringFromData(new byte[]{}, new byte[]{}), "");
                
                // After the click is reported, the SDK name from the shown ad's eCPM info is
                // passed to AdSdkManager with the value 2. This is skipped when no eCPM info is
                // available.
                MediationAdEcpmInfo showEcpm = AdEcpmHelper.getExpressShowEcpm(expressAd);
                if (showEcpm != null) {
                    String sdkName = DeviceUtils2.resolveLocale(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
                    
                    AdSdkManager.getInstance().onPlatformResult(sdkName, 2);
                }
                
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                MediationAdEcpmInfo showEcpm = AdEcpmHelper.getExpressShowEcpm(expressAd);
                String platformType = null;
                String requestId = null;
                String ecpm = null;
                if (showEcpm != null) {
                    platformType = DeviceUtils2.resolveLocale(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
                    // Platform and slot id go into the builder only when the resolved name is
                    // non-empty, but the eCPM is set whenever eCPM info exists. With no info,
                    // platform, request id and eCPM all stay null.
                    if (!DeviceUtils2.isNullOrEmpty(platformType)) {
                        reportBuilder.platform(platformType)
                                .codeId(showEcpm.getSlotId())
                                .extValue(StringDecoder.getStringFromData(new byte[]{},
                                        new byte[]{}));
                    }
                    requestId = showEcpm.getRequestId();
                    ecpm = showEcpm.getEcpm();
                    reportBuilder.ecpm(ecpm);
                }
                
                reportEvent(reportBuilder, StringDecoder.getStringFromData(new byte[]{},
                        new byte[]{}),
                        StringDecoder.getStringFromData(new byte[]{}, new byte[]{}), "", requestId);
                
                AdEventReporter.reportShow(reportBuilder.getType(), platformType, ecpm);
                if (adListener != null) {
                    adListener.onAdShow();
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                handleError(SplashErrorCode.BANNER_RENDER_FAILED,
                        code, msg);
            }

            // Nothing happens on render success; renderAd has already put the view into the
            // container.
            @Override
            public void onRenderSuccess(View view, float width, float height) {
            }
        };

        dislikeCallback = new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int index, String value, boolean enforce) {
                // Any dislike choice removes all views from the container, destroys the ad and
                // reports a close. Cancel and show events are ignored.
                if (container != null) {
                    container.removeAllViews();
                }
                destroy();
                if (adListener != null) {
                    adListener.onAdClose();
                }
            }

            @Override
            public void onCancel() {
                
            }

            @Override
            public void onShow() {
                
            }
        };
    }

    private void renderAd() {
        if (expressAd == null) {
            return;
        }

        // Both callbacks are attached before the view is fetched, so its show, click and dislike
        // events reach this adapter.
        expressAd.setExpressInteractionListener(interactionListener);
        expressAd.setDislikeCallback(getActivity(), dislikeCallback);
        
        View adView = expressAd.getExpressAdView();
        // If either the view or the container is null, the ad stays loaded but is never displayed,
        // and no error is raised.
        if (adView != null && container != null) {
            container.removeAllViews();
            container.addView(adView);
        }
    }

    private void handleError(SplashErrorCode error, int code, String msg) {
        // The listener gets a message formatted from the error's own message, the SDK code and the
        // SDK message, in that order, while the report gets only the error's own message.
        String fullMsg = String.format(Locale.getDefault(), StringDecoder.getStringFromData(new byte[]{},
                new byte[]{}),
                error.getMessage(), code, msg);

        report2(reportBuilder, StringDecoder.getStringFromData(new byte[]{},
                new byte[]{}),
                StringDecoder.getStringFromData(new byte[]{}, new byte[]{}), error.getMessage());
        
        if (adListener != null) {
            adListener.onError(error.getErrorCode(), fullMsg);
        }
    }
}
