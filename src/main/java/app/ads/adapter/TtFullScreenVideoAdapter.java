/*
 * Loads and shows a full-screen video ad through the ad SDK's mediation layer, and reports each
 * stage of it. The entry points hand this adapter to an AdLoader as its Loader2. In that role,
 * requestAd fills an AdHolder once the video is cached and ready, fail reports errors, and deliver
 * attaches an interaction listener and shows the ad. The show, bar-click, close and skip callbacks
 * each route to a helper that reads the mediation eCPM info, tracks the event and notifies the
 * SplashAdListener. The shared report builder collects platform, slot and eCPM data across these
 * calls, and the inherited controller is cancelled on failure and on show.
 */
package app.ads.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

import java.util.Locale;

import ads.core.ResultHandler;
import ads.core.SplashAdLoader;

import app.ads2.AdEventReporter;
import app.ads2.MediationExtras;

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

public class TtFullScreenVideoAdapter extends AdReporter implements SplashAdLoader, ResultHandler, AdLoader.Loader2<AdHolder<TTFullScreenVideoAd>, SplashAdLoader.SplashAdListener> {
    /**
     * Loader keyed by channel, platform id and ad id; both loadSplashAd and onResult route through
     * it, and loadSplashAd may close it before reuse.
     */
    private final AdLoader<AdHolder<TTFullScreenVideoAd>, SplashAdLoader.SplashAdListener> load2;

    /**
     * getPlatformId and getSourceInfo are called during construction, so a subclass override runs
     * before that subclass's own fields are set and must not depend on them.
     * TtFullScreenVideoSubAdapter's override makes both the builder and the loader use 3 instead
     * of 7.
     */
    public TtFullScreenVideoAdapter(AdConfig config, AdInfo placement, Activity activity, boolean a4) {
        super(config, placement, activity, a4);
        this.reportBuilder = AdEventBuilder.create(config, getPlatformId(), getSourceInfo());
        String channel = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        // A null ad id becomes an empty string only for the loader key; requestAd still passes the
        // raw id to setCodeId.
        String b = adId == null ? "" : adId;
        this.load2 = new AdLoader<>(channel, getPlatformId(), b);
    }

    /**
     * Releases an ad's mediation manager and ignores a null ad or null manager, so it can be
     * called both for unusable cached ads and after close.
     */
    private void destroyAd(TTFullScreenVideoAd fullScreenVideoAd) {
        if (fullScreenVideoAd != null) {
            MediationFullScreenManager mediationFullScreenManager = fullScreenVideoAd.getMediationManager();
            if (mediationFullScreenManager != null) {
                mediationFullScreenManager.destroy();
            }
        }
    }

    private void clearTimer() {
        if (controller != null) {
            controller.cancel();
        }
    }

    /**
     * Reports the click, then derives platform and request id from the show-time eCPM info;
     * without that info both stay null and resolveSessionId receives nulls. The platform result is
     * forwarded before the listener hears of the click.
     */
    private void reportClick(TTFullScreenVideoAd fullScreenVideoAd, SplashAdListener listener) {
        report2(reportBuilder, getTypeName(), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        String platform = null;
        String requestId = null;
        MediationAdEcpmInfo showEcpm = AdEcpmHelper.getFullScreenShowEcpm(fullScreenVideoAd);
        if (showEcpm != null) {
            requestId = showEcpm.getRequestId();
            platform = DeviceUtils2.resolveLocale(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
        }
        String transId = resolveSessionId(platform, requestId);
        AdEventTracker.getInstance().trackClick(transId, getSourceId(), platform);
        AdSdkManager.getInstance().onPlatformResult(platform, getPlatformId());
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    /**
     * On close, the listener's onAdLoaded receives the shown slot id, or null without eCPM info;
     * the ad is destroyed only after the listener has been notified.
     */
    private void handleClose(TTFullScreenVideoAd fullScreenVideoAd, SplashAdListener listener) {
        MediationAdEcpmInfo showEcpm = AdEcpmHelper.getFullScreenShowEcpm(fullScreenVideoAd);
        String cacheId = showEcpm != null ? showEcpm.getSlotId() : null;
        if (listener != null) {
            listener.onAdLoaded(cacheId);
        }
        destroyAd(fullScreenVideoAd);
    }

    /**
     * Cancels the timer first so it is stopped before the error is delivered, reports with the
     * error message, then notifies the listener if one exists.
     */
    @Override
    public void fail(int errCode, String errMsg, SplashAdListener listener) {
        clearTimer();
        report2(reportBuilder, getTypeName(), StringDecoder.decode(new byte[]{}, new byte[]{}), errMsg);
        if (listener != null) {
            listener.onError(errCode, errMsg);
        }
    }

    @Override
    public void requestAd(AdLoader.LoadCallback<AdHolder<TTFullScreenVideoAd>> callback) {
        // The holder is created before the slot so the same instance can be wrapped in the
        // mediation extras now and filled with the ad once it is cached.
        AdHolder<TTFullScreenVideoAd> adHolder = new AdHolder<>();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        float volume = 0.5f;
        MediationAdSlot.Builder mediationAdSlotBuilder = new MediationAdSlot.Builder()
                .setVolume(volume)
                .setBidNotify(true)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), MediationExtras.create(adHolder).build()).setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdEventReporter.mapType(reportBuilder.getType()));
        // Reward name and amount are set only for a positive amount; with null adParams or an
        // amount of 0 the slot carries no reward.
        if (adParams != null && adParams.getRewardAmount() > 0) {
            mediationAdSlotBuilder.setRewardAmount(adParams.getRewardAmount())
                    .setRewardName(adParams.getRewardName());
        }

        AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                .setCodeId(getSourceInfo().getAdId())
                .setOrientation(TTAdConstant.VERTICAL);
        MediationAdSlot mediationSlot = mediationAdSlotBuilder.build();

        adNative.loadFullScreenVideoAd(adSlotBuilder
                        .setMediationAdSlot(mediationSlot)
                        .setUserID(AdSdkManager.getInstance().getDeviceId()).build(),
                new TTAdNative.FullScreenVideoAdListener() {
                    @Override
                    public void onError(int code, String msg) {
                        // SDK load errors are reported under INTERACTION_LOAD_ERROR's code, and
                        // the formatted message combines that code's message with the SDK code and
                        // SDK message.
                        SplashErrorCode errorCode = SplashErrorCode.INTERACTION_LOAD_ERROR;
                        String message = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), errorCode.getMessage(), code, msg);
                        if (callback != null) {
                            callback.error(errorCode.getErrorCode(), message);
                        }
                    }

                    // Load alone is not treated as success; the callback waits for the cached
                    // event.
                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd fullScreenVideoAd) {
                    }

                    @Override
                    public void onFullScreenVideoCached(TTFullScreenVideoAd fullScreenVideoAd) {
                        // Success requires a non-null ad whose mediation manager exists and
                        // reports ready; any other case falls through to INTERACTION_NOT_READY and
                        // destroys the ad.
                        if (fullScreenVideoAd != null) {
                            MediationBaseManager manager = fullScreenVideoAd.getMediationManager();
                            if (manager != null && manager.isReady()) {
                                if (callback != null) {
                                    adHolder.setValue(fullScreenVideoAd);
                                    callback.onLoaded(getSourceInfo().getAdId(), adHolder);
                                }
                                return;
                            }
                        }
                        SplashErrorCode errorCode = SplashErrorCode.INTERACTION_NOT_READY;
                        if (callback != null) {
                            callback.error(errorCode.getErrorCode(), errorCode.getMessage());
                        }
                        destroyAd(fullScreenVideoAd);
                    }
                    @Override
                    public void onFullScreenVideoCached() {

                    }
                });
    }

    /**
     * With keepLoader false the loader is closed before loading, so a direct call starts from a
     * closed loader, while showSplashAd passes true and reuses it.
     */
    @Override
    public void loadSplashAd(@NonNull SplashAdListener listener, boolean keepLoader) {
        startDelayedClose();
        if (!keepLoader) {
            load2.close();
        }
        load2.loadAdWithListener(this, listener);
    }


    public String getTypeName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public int getPlatformId() {
        return 7;
    }

    public int getSourceId() {
        return 4;
    }


    /**
     * Runs on the SDK's show callback: it stops the timer, then enriches the report builder from
     * the show-time eCPM info. Platform and slot id are written only when the resolved platform is
     * non-empty, but eCPM is written whenever the info exists. The same platform and request id
     * yield the transaction id used for tracking and the event report.
     */
    private void showAd(AdHolder<TTFullScreenVideoAd> adHolder, SplashAdListener listener) {
        TTFullScreenVideoAd ad = adHolder.getValue();

        clearTimer();
        MediationAdEcpmInfo showEcpm = AdEcpmHelper.getFullScreenShowEcpm(ad);
        String ecpm = null;
        String platform = null;
        String requestId = null;
        if (showEcpm != null) {
            platform = DeviceUtils2.resolveLocale(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
            if (!DeviceUtils2.isNullOrEmpty(platform)) {
                reportBuilder.platform(platform).codeId(showEcpm.getSlotId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            requestId = showEcpm.getRequestId();
            ecpm = showEcpm.getEcpm();
            reportBuilder.ecpm(ecpm);
        }
        String transId = resolveSessionId(platform, requestId);

        AdEventTracker.getInstance().trackShow(transId, getSourceId(), ecpm, platform);
        MediationExtras.create(adHolder).setEcpm(ecpm);
        if (listener != null) {
            listener.onAdShow(ecpm);
        }
        reportEvent(reportBuilder, getTypeName(), StringDecoder.decode(new byte[]{}, new byte[]{}), "", transId);
        AdEventReporter.report(reportBuilder.getType(), platform, ecpm);
    }

    /**
     * Alternate entry that lets the loader report through an AdLoadCallback instead of a
     * SplashAdListener; unlike loadSplashAd, it neither starts the delayed close nor closes the
     * loader.
     */
    @Override
    public void onResult(@NonNull AdLoadCallback adLoadCallback) {
        load2.loadAd(this, adLoadCallback);
    }

    @Override
    public void showSplashAd(@NonNull SplashAdListener listener) {
        loadSplashAd(listener, true);
    }

    /**
     * Shows a filled holder; an empty holder fails with INTERACTION_UNKNOWN_ERROR instead of
     * showing.
     */
    @Override
    public void deliver(AdHolder<TTFullScreenVideoAd> adHolder, SplashAdListener listener) {
        TTFullScreenVideoAd fullScreenVideoAd = adHolder.getValue();
        if (fullScreenVideoAd == null) {
            SplashErrorCode unknown = SplashErrorCode.INTERACTION_UNKNOWN_ERROR;
            fail(unknown.getErrorCode(), unknown.getMessage(), listener);
            return;
        }

        MediationBaseManager baseManager = fullScreenVideoAd.getMediationManager();
        if (baseManager != null) {
            // Records the ad id, platform id, best eCPM and cache list on the holder's extras only
            // when a mediation manager is present.
            MediationExtras.create(adHolder).record(getSourceInfo().getAdId(), getPlatformId(), baseManager.getBestEcpm(), baseManager.getCacheList());
        }

        // The interaction listener is attached before showFullScreenVideoAd. Video completion is
        // ignored, and a skip only notifies the listener without reporting.
        fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

            @Override
            public void onAdShow() {
                showAd(adHolder, listener);
            }

            @Override
            public void onAdVideoBarClick() {
                reportClick(fullScreenVideoAd, listener);
            }

            @Override
            public void onAdClose() {
                handleClose(fullScreenVideoAd, listener);
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onSkippedVideo() {
                notifySkip(listener);
            }
        });
        fullScreenVideoAd.showFullScreenVideoAd(getActivity());
    }

    private void notifySkip(SplashAdListener listener) {
        if (listener != null) {
            listener.onSkip();
        }
    }
}
