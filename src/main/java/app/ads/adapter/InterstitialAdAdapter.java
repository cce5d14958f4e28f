/*
 * Wraps one interstitial ad slot of the ad SDK behind the app's video-ad interfaces, and reports
 * its load, show, click and error events. `requestAd` builds and loads an `ATInterstitial` for the
 * configured ad id and hands it to the `AdLoader` callback. `AdLoader` later calls `deliver`,
 * which swaps in a show-time listener and displays the ad on the activity. That show listener
 * forwards shows, clicks, closes and video errors to the caller's `VideoAdCallback`, to
 * `AdEventTracker` and to the report builder. `cancelLoading` stops the inherited `controller`
 * whenever loading fails or an ad is delivered.
 */
package app.ads.adapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ads.core.ResultHandler;
import ads.core.VideoAdLoader;

import app.ads4.AdLoadCallback;

import db.helper.AdEventTracker;

import app.device2.DeviceUtils2;
import app.device2.LogUtils;

import ads.config.AdConfig;
import ads.config.AdEventBuilder;
import ads.config.AdInfo;

import codec.StringDecoder;

public class InterstitialAdAdapter extends AdReporter implements VideoAdLoader,
        ResultHandler, AdLoader.Loader2<ATInterstitial, VideoAdLoader.VideoAdCallback> {

    /**
     * Built in the constructor with ad type 5, the source channel and the ad id. It drives both
     * the preload path (`loadAd`) and the show path (`loadAdWithListener`).
     */
    private final AdLoader<ATInterstitial, VideoAdCallback> adLoader;

    public ATInterstitial interstitial;

    @Override
    public void requestAd(final AdLoader.LoadCallback<ATInterstitial> callback) {
        // Each call replaces `interstitial` with a new SDK object, so only the latest request's ad
        // is kept on the field.
        interstitial = new ATInterstitial(getActivity(), getSourceInfo().getAdId());
        interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // A loaded callback alone is not enough: the ad must also report ready. Otherwise
                // the caller gets error 12300 instead of an ad object that cannot be shown.
                if (interstitial != null && interstitial.isAdReady())
                {
                    if (callback != null) {
                        callback.onLoaded(getSourceInfo().getAdId(), interstitial);
                    }
                } else {
                    if (callback != null) {
                        callback.error(12300, StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // The inherited controller is stopped before the failure is passed on, so it does
                // not keep running for a request that already failed.
                cancelLoading();
                if (callback != null) {
                    // The message is a fixed format string filled with the SDK error code and its
                    // full error info.
                    String falseMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    callback.error(12300, falseMsg);
                }
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo) {
            }
        });
        // The load starts only after the listener is attached, so no load result can arrive before
        // someone is listening.
        interstitial.load();
    }

    @Override
    public void onResult(@NonNull AdLoadCallback loadCallback) {
        // The preload entry point hands this adapter, as the `Loader2`, to `AdLoader` together
        // with the caller's load callback.
        adLoader.loadAd(this, loadCallback);
    }

    public InterstitialAdAdapter(AdConfig config, AdInfo div, Activity activity) {
        super(config, div, activity,true);
        // Both the report builder and the loader use ad type 5. A null ad id is passed to the
        // loader as an empty string.
        reportBuilder = AdEventBuilder.create(config, 5, getSourceInfo());
        adLoader = new AdLoader<>(getSourceInfo().getChannel(), 5, getSourceInfo()
                .getAdId() == null ? "" : getSourceInfo().getAdId());
    }

    @Override
    public void setVideoListener(VideoAdCallback listener, boolean keepLoader) {
        // When `keepLoader` is false, the loader is closed before the new listener is registered,
        // so any earlier loader state is dropped first. `loadVideoAd` always takes that path.
        startDelayedClose();
        if (!keepLoader)
            adLoader.close();
        adLoader.loadAdWithListener(this, listener);
    }

    @Override
    public void loadVideoAd(VideoAdCallback listener) {
        setVideoListener(listener, false);
    }

    @Override
    public void deliver(ATInterstitial AD, VideoAdCallback listener) {
        // The load phase is over once an ad reaches this point, so the controller is cancelled
        // before the ad is shown or fails.
        cancelLoading();
        VideoAdCallback forwardingHandler = listener;
        if (AD != null && AD.isAdReady()) {
            // The listener set in `requestAd` only handled loading. Show-time events need the
            // caller's `VideoAdCallback`, so it is replaced before `show` is called.
            AD.setAdListener(createExListener(forwardingHandler));
            AD.show(getActivity());
        } else {
            fail(12500, StringDecoder.decode(new byte[]{},
                    new byte[]{}), forwardingHandler);
        }
    }

    /**
     * `controller` is inherited and may be null when no loading task was started; in that case
     * nothing happens.
     */
    private void cancelLoading() {
        if (controller != null) {
            controller.cancel();
        }
    }

    @Override
    public void fail(final int code, final String message,
                             VideoAdCallback listener) {
        // The event is reported first, then the controller is cancelled. The listener always
        // receives code 12500 together with the given message.
        report2(reportBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        cancelLoading();
        if (listener != null) {
            listener.onError(12500, message);
        }
    }

    /**
     * Builds the listener used while the ad is on screen. The load callbacks here only log or do
     * nothing, since loading has already finished.
     */
    private ATInterstitialExListener createExListener(final VideoAdCallback listener) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                LogUtils.logSafe(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }

            @Override
            public void onInterstitialAdClicked(final ATAdInfo entity) {
                // Report fields are refreshed from the ad info before the click is reported, so
                // the report carries the serving network's data.
                dispatchAdInfo(InterstitialAdAdapter.this,entity);
                report2(reportBuilder,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        "");
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
                String showId = entity.getShowId();
                String platform = DeviceUtils2.mapCodeToShareName(entity.getNetworkFirmId());
                // The session id comes from the network name and show id. The same pairing is used
                // for shows, so a click can be matched to its show.
                String mappingId = resolveSessionId(platform, showId);
                AdEventTracker.getInstance().trackClick(mappingId, 1, platform);
            }

            @Override
            public void onInterstitialAdShow(final ATAdInfo entity) {
                String showId = entity.getShowId();
                String ecpm = String.valueOf(entity.getEcpm());
                String platform = DeviceUtils2.mapCodeToShareName(entity.getNetworkFirmId());
                // The report builder is updated before `trackShow` and `reportEvent` run, so both
                // use the real network's placement and eCPM.
                dispatchAdInfo(InterstitialAdAdapter.this,entity);
                String mappingId = resolveSessionId(platform, showId);
                AdEventTracker.getInstance().trackShow(mappingId, 1, ecpm, platform);
                reportEvent(reportBuilder,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        "", mappingId);
                // Adds one to the stored count for ad type 5.
                app.device2.AdLoader.saveAdCount(5);
                if (listener != null) {
                    double eCpm = 0;
                    // The eCPM is multiplied by 100 before it goes to the listener. For example,
                    // "1.5" becomes "150.0". If the value cannot be parsed, the listener gets
                    // "0.0".
                    try {
                        eCpm = Double.parseDouble(ecpm) * 100;
                    } catch (Exception e) {
                    }
                    listener.onAdShow(String.valueOf(eCpm));
                }
            }

            @Override
            public void onInterstitialAdClose(final ATAdInfo entity) {
                if (listener != null) {
                    // Closing the ad is reported through `onVideoLoaded` with the configured ad
                    // id; no separate close callback is used.
                    listener.onVideoLoaded(getSourceInfo().getAdId());
                }
            }

            @Override
            public void onInterstitialAdVideoStart(final ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdVideoEnd(final ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                String falseMsg = String.format(StringDecoder.decode(new byte[]{},
                        new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                LogUtils.logSafe(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + falseMsg);
                // A playback error is logged and then goes through `fail`, so it is reported and
                // delivered as code 12500 like a failed delivery.
                fail(12500, falseMsg, listener);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo) {
            }
        };
    }


    /**
     * Static bridge to the private `handleAdInfo`, called from the anonymous listener with the
     * enclosing adapter.
     */
    public static void dispatchAdInfo(InterstitialAdAdapter adapter, ATAdInfo atAdInfo) {
        adapter.handleAdInfo(atAdInfo);
    }

    private void handleAdInfo(ATAdInfo atAdInfo) {
        if (atAdInfo == null) return;
        if (reportBuilder == null) return;
        String platformCode = reportBuilder.getPlatform();
        // The report builder is rewritten only when its platform equals one fixed code. In that
        // case the platform is replaced by the mapped network name, unless that name is empty. The
        // code id, eCPM and extra value are then filled from the ad info.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platformCode)) {
            String mappedValue = DeviceUtils2.mapCodeToShareName(atAdInfo.getNetworkFirmId());
            if (!DeviceUtils2.isNullOrEmpty(mappedValue)) {
                reportBuilder.platform(mappedValue);
            }
            String ecpm = String.valueOf(atAdInfo.getEcpm());
            reportBuilder.codeId(atAdInfo.getNetworkPlacementId())
                    .ecpm(ecpm).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Static access to the private `cancelLoading` for code outside this class.
     */
    public static void cancelLoadStatic(InterstitialAdAdapter adapter) {
        adapter.cancelLoading();

    }

}
