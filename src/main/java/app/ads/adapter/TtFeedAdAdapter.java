/*
 * Loads one self-rendered feed ad through TTAdNative.loadFeedAd and acts as the Loader2 for its
 * own AdLoader. requestAd fetches the ad and reports through the given callback, and deliver or
 * fail then carry the outcome to a NativeAdListener. The delivered ad is stored in feedAd, which
 * registerViewForInteraction and both report methods read, so views can only be registered after a
 * delivery. Show and click reports take the network, request id and eCPM from the ad's show-eCPM
 * info when it has any.
 */
package app.ads.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.List;

import ads.core.NativeAdBinder;
import ads.core.ResultHandler;

import app.ads2.AdEventReporter;

import app.ads4.AdLoadCallback;

import app.device2.AdEcpmHelper;
import app.device2.DeviceUtils2;

import app2.AdSdkManager;

import db.helper.AdEventTracker;

import codec.StringDecoder;

import ads.config.AdConfig;
import ads.config.AdEventBuilder;
import ads.config.AdInfo;
import ads.error.SplashErrorCode;

/**
 * [描述]: 自渲染信息流广告 适配器（GroMore/CSJ TTFeedAd）：加载后交给监听方绑定布局，再把布局的点击区域注册给 SDK
 */
public class TtFeedAdAdapter extends AdReporter implements NativeAdBinder, ResultHandler, AdLoader.Loader2<AdHolder<TTFeedAd>, NativeAdBinder.NativeAdListener> {
    /**
     * The loader is keyed by the source's channel and ad id, and an id of null becomes "".
     */
    private final AdLoader<AdHolder<TTFeedAd>, NativeAdListener> loader;
    private NativeAdListener listener;
    private TTFeedAd feedAd;

    public TtFeedAdAdapter(AdConfig config, AdInfo placement, Activity activity) {
        super(config, placement, activity, false);
        // The report builder is made here with type 0; its type later names the ad in the
        // mediation extra and in the ad_show event.
        reportBuilder = AdEventBuilder.create(config, 0, getSourceInfo());
        String adId = getSourceInfo().getAdId();
        loader = new AdLoader<>(getSourceInfo().getChannel(), 0, adId == null ? "" : adId);
    }

    @Override
    public void setNativeListener(NativeAdListener listener) {
        this.listener = listener;
        // Closing first drops any load still tied to an earlier listener, so only the new listener
        // receives the next result.
        loader.close();
        loader.loadAdWithListener(this, listener);
    }

    @Override
    public void renderNativeAd() {
        // This reloads for the listener already set and does not close an earlier load first,
        // unlike setNativeListener.
        loader.loadAdWithListener(this, listener);
    }

    @Override
    public void onResult(@NonNull AdLoadCallback callback) {
        // This path sends the result to an AdLoadCallback instead of the native listener.
        loader.loadAd(this, callback);
    }

    @Override
    public void requestAd(AdLoader.LoadCallback<AdHolder<TTFeedAd>> callback) {
        // Each request gets its own holder, which is filled only when an ad arrives.
        AdHolder<TTFeedAd> adHolder = new AdHolder<>();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        // One ad is requested, at the image size from adParams and under the device id. The
        // mediation extra carries the ad type name taken from the report builder.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getSourceInfo().getAdId())
                .setImageAcceptedSize(adParams.getAdWidth(), adParams.getAdHeight())
                .setAdCount(1)
                .setUserID(AdSdkManager.getInstance().getDeviceId())
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                AdEventReporter.extraFor(reportBuilder.getType()))
                        .build())
                .build();
        adNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.error(code, message);
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // A null or empty list is reported as the BANNER_EMPTY_AD code and message, the
                // same way as a load error.
                if (ads == null || ads.isEmpty()) {
                    SplashErrorCode errorCode = SplashErrorCode.BANNER_EMPTY_AD;
                    if (callback != null) {
                        callback.error(errorCode.getErrorCode(), errorCode.getMessage());
                    }
                    return;
                }
                // Only the first ad is kept, matching the slot's ad count of 1.
                adHolder.setValue(ads.get(0));
                if (callback != null) {
                    callback.onLoaded(getSourceInfo().getAdId(), adHolder);
                }
            }
        });
    }

    @Override
    public void deliver(AdHolder<TTFeedAd> adHolder, NativeAdListener target) {
        // The ad is stored even when target is null, so later view registration and reports can
        // still work with it.
        feedAd = adHolder.getValue();
        if (target != null) {
            target.onAdShow(feedAd);
        }
    }

    @Override
    public void fail(int errCode, String errMsg, NativeAdListener target) {
        // The failure is reported with its message before the target is told.
        report2(reportBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), errMsg);
        if (target != null) {
            target.onError(errCode, errMsg);
        }
    }

    @Override
    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           List<View> directDownloadViews, TTNativeAd.AdInteractionListener interactionListener,
                                           IMediationViewBinder viewBinder) {
        // Before any ad is delivered, registration does nothing and no interaction callbacks will
        // ever fire.
        if (feedAd == null) {
            return;
        }
        // The caller's interaction listener is wrapped so each show or click is reported before it
        // is forwarded; both click kinds count as clicks.
        feedAd.registerViewForInteraction(activity, container, clickViews, creativeViews, directDownloadViews,
                new TTNativeAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, TTNativeAd ad) {
                        reportClick();
                        if (interactionListener != null) {
                            interactionListener.onAdClicked(view, ad);
                        }
                    }

                    @Override
                    public void onAdCreativeClick(View view, TTNativeAd ad) {
                        reportClick();
                        if (interactionListener != null) {
                            interactionListener.onAdCreativeClick(view, ad);
                        }
                    }

                    @Override
                    public void onAdShow(TTNativeAd ad) {
                        reportShow();
                        if (interactionListener != null) {
                            interactionListener.onAdShow(ad);
                        }
                    }
                }, viewBinder);
    }

    private void reportShow() {
        // The eCPM info may be null, and then platform, request id and eCPM all stay null through
        // the rest of the report.
        MediationAdEcpmInfo showEcpm = AdEcpmHelper.getFeedShowEcpm(feedAd);
        String platform = null;
        String requestId = null;
        String ecpm = null;
        if (showEcpm != null) {
            platform = DeviceUtils2.resolveLocale(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
            // The builder's platform, slot id and extra value change only for a non-empty
            // platform, while the eCPM is written whenever there is info at all, even as null.
            if (!DeviceUtils2.isNullOrEmpty(platform)) {
                reportBuilder.platform(platform).codeId(showEcpm.getSlotId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            requestId = showEcpm.getRequestId();
            ecpm = showEcpm.getEcpm();
            reportBuilder.ecpm(ecpm);
        }
        // The transaction id comes from the platform and request id, and the same id goes to both
        // the tracker and the event report.
        String transId = resolveSessionId(platform, requestId);
        AdEventTracker.getInstance().trackShow(transId, 0, ecpm, platform);
        reportEvent(reportBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "", transId);
        AdEventReporter.reportShow(reportBuilder.getType(), platform, ecpm);
    }

    private void reportClick() {
        report2(reportBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        MediationAdEcpmInfo showEcpm = AdEcpmHelper.getFeedShowEcpm(feedAd);
        String platform = null;
        String requestId = null;
        if (showEcpm != null) {
            platform = DeviceUtils2.resolveLocale(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
            requestId = showEcpm.getRequestId();
        }
        // The click goes through the same session-id derivation as a show, so both events for one
        // ad share an id.
        AdEventTracker.getInstance().trackClick(resolveSessionId(platform, requestId), 0, platform);
        AdSdkManager.getInstance().onPlatformResult(platform, 0);
        // The native listener set in setNativeListener hears of the click as well, in addition to
        // the interaction listener forwarded above.
        if (listener != null) {
            listener.onAdClicked();
        }
    }
}
