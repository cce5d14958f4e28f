/*
 * Connects the SDK's rewarded video ad to the app's reward-ad interfaces, routing load and show
 * requests through one AdLoader per adapter. Callers hand a RewardAdListener to showRewardAd or
 * setRewardAdListener, or an AdLoadCallback to onResult, and the loader takes over from there.
 * Through Loader2, this class supplies two steps: requestAd builds and loads an ATRewardVideoAd
 * and reports it to a LoadCallback, and deliver shows a loaded ad to a RewardAdListener. During
 * playback, the listener from createAdListener updates the shared reportBuilder, tracks start and
 * click, and forwards show, click, close and error. The optional tips overlay in tipsDialog is
 * started in deliver, then resumed, paused or stopped by those playback callbacks.
 */
package app.ads.adapter;

import app.ads4.AdLoadCallback;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import java.util.HashMap;
import java.util.Map;

import ads.core.RewardAdLoader;
import ads.core.ResultHandler;

import codec.StringDecoder;

import app.device2.DeviceUtils2;
import app.device2.LogUtils;
import app.device2.OverlayLifecycleCallbacks;

import app2.AdSdkManager;

import db.helper.AdEventTracker;

import ads.config.AdConfig;
import ads.config.AdConfig2;
import app.core.data.ads.config.AdConfigs;
import ads.config.AdEventBuilder;
import ads.config.AdInfo;

/**
 * The type value 4 is passed to AdEventBuilder, AdLoader and saveAdCount in this class, so a
 * change to one should be matched in the others.
 */
public class AnyThinkRewardVideoAdapter extends AdReporter
        implements RewardAdLoader, ResultHandler, AdLoader.Loader2<ATRewardVideoAd, RewardAdLoader.RewardAdListener> {
    private static final String logTag = "";

    /**
     * reportBuilder is built before the loader because later callbacks fill it in. A null ad id
     * from the source info becomes an empty string, so the AdLoader is never constructed with
     * null.
     */
    public AnyThinkRewardVideoAdapter(AdConfig config, AdInfo sourceInfo, Activity activity) {
        super(config, sourceInfo, activity, true);
        reportBuilder = AdEventBuilder.create(config, 4, getSourceInfo());
        String channel = getSourceInfo().getChannel();

        trackEvent(-7316245342164771115L, false);
        String adId = getSourceInfo().getAdId();
        if (adId == null) {
            adId = "";
        }
        loader = new AdLoader<>(channel, 4, adId);
        trace();
    }

    /**
     * Keyed by channel, type 4 and ad id, and final, so every load and show for this adapter goes
     * through the same loader.
     */
    private final AdLoader<ATRewardVideoAd, RewardAdLoader.RewardAdListener> loader;
    /**
     * Null until deliver finds the tips setting enabled in the template. After that it is kept,
     * and the playback callbacks resume, pause or stop this same instance.
     */
    private OverlayLifecycleCallbacks tipsDialog;

    @Override
    public void loadRewardAd(RewardAdListener listener) {
    }

    /**
     * Same as setRewardAdListener with keepLoader false, so the loader is always closed before the
     * new request.
     */
    @Override
    public void showRewardAd(@NonNull RewardAdListener listener) {
        setRewardAdListener(listener, false);
        trace();
    }

    /**
     * With keepLoader false, the loader is closed before it receives this adapter and the
     * listener. With true, its current state is reused. startDelayedClose runs first in both
     * cases.
     */
    @Override
    public void setRewardAdListener(@NonNull RewardAdListener listener, boolean keepLoader) {
        startDelayedClose();
        trace();
        if (!keepLoader) {
            loader.close();
        }
        loader.loadAdWithListener(this, listener);
        trackEvent(1428577917778320271L, false);
    }

    /**
     * Each call creates a new ATRewardVideoAd for the source's ad id. The load-result listener and
     * the local extra are attached before load() is called, so the load outcome reaches this
     * listener.
     */
    @Override
    public void requestAd(AdLoader.LoadCallback<ATRewardVideoAd> callback) {
        ATRewardVideoAd rewardVideoAd = new ATRewardVideoAd(getActivity(), getSourceInfo().getAdId());
        trackStep();
        // This listener only reports the load result; playback events are handled by createAdListener.
        rewardVideoAd.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                // With a null callback, a successfully loaded ad is not passed anywhere.
                if (callback != null) {
                    scoreOf(0.4046179F, true, "", -1592927807);
                    callback.onLoaded(getSourceInfo().getAdId(), rewardVideoAd);
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                // The tips are dismissed before the callback check, so they are cleared even when
                // no callback is waiting.
                dismissTips();
                if (callback != null) {
                    scoreOf(0.5809363F, true, "", 2058237955);
                    // The message combines the SDK error code and its full error info, and the
                    // callback always receives 12400 as the code.
                    String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    callback.error(12400, msg);
                    LogUtils.logSafe(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                    scoreOf(0.35324556F, true, "", -1067667228);
                    LogUtils.logSafe(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtils.logSafe(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                scoreOf(0.5223137F, false, "", -666695345);
            }

            // Returns true whatever its arguments are.
            public static boolean markEvent(String s, boolean z, String s1, int i) {
                return true;
            }

            // Returns the same constant for any arguments; the result is discarded at every call
            // above.
            public static float scoreOf(float f, boolean z, String s, int i) {
                return 0.25307506F;
            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }
        });
        trackEvent(4162400577466763103L, false);
        // The local extra holds a single entry, the device id from AdSdkManager, and is sent to
        // the SDK with this request.
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getDeviceId());
        rewardVideoAd.setLocalExtra(localExtra);
        trace();
        // load() comes last, after the listener and local extra are set.
        rewardVideoAd.load();
    }

    /**
     * The tips overlay is started only when the global config and its template are both non-null
     * and the template's tips setting equals the decoded constant. The ad is then shown only if it
     * is non-null and the SDK reports it ready.
     */
    @Override
    public void deliver(ATRewardVideoAd ad, RewardAdListener listener) {
        AdConfigs.AdConfigModel adConfigModel = AdSdkManager.getInstance().getConfig();
        trace();
        if (adConfigModel != null) {
            AdConfig2 template = adConfigModel.getTemplate();
            if (template != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(template.getShowRewardVideoTips())) {
                trackEvent(-6563408269002468873L, false);
                tipsDialog = new OverlayLifecycleCallbacks(getActivity());
                tipsDialog.start();
            }
        }
        trackStep();
        // Both a null ad and an ad that is not ready go to fail, which reports the error and
        // notifies the listener.
        if (ad != null && ad.checkAdStatus().isReady()) {
            dismissTips();
            // Replacing the listener before show() moves all further events for this ad from the
            // load listener set in requestAd to the playback listener bound to this
            // RewardAdListener.
            ad.setAdListener(createAdListener(listener));
            ad.show(getActivity());
        } else {
            trackEvent(-2539912230815383161L, true);
            fail(12400, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        }
        trace();
    }



    /**
     * Reports the failure, dismisses the tips, and passes msg to the listener with 12400, the code
     * every caller in this class also passes. A null listener still gets the report and the
     * dismissal.
     */
    @Override
    public void fail(int code, String msg, RewardAdListener listener) {
        report2(reportBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        trackEvent(6451599938272898912L, true);
        dismissTips();
        if (listener != null) {
            listener.onError(12400, msg);
        }
        trackEvent(-7774695955385819357L, true);
    }

    /**
     * Hands the AdLoadCallback and this adapter to the shared loader.
     */
    @Override
    public void onResult(@NonNull AdLoadCallback adListener) {
        loader.loadAd(this, adListener);
        trackStep();
    }

    /**
     * Acts on controller only, leaving tipsDialog to the playback callbacks. A null controller is
     * skipped.
     */
    private void dismissTips() {
        if (controller != null) {
            trackEvent(3791802606190464686L, true);
            controller.dismiss();
        }
    }

    /**
     * Builds the playback listener for one show, bound to the given RewardAdListener. Only play
     * start, play end, play failure, click and close have bodies; every other SDK callback is
     * ignored.
     */
    private ATRewardVideoExListener createAdListener(RewardAdListener listener) {
        return new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdLoaded() {

            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {

            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                // The show id and the mapped network name are combined by resolveSessionId. The
                // click handler derives its id the same way, so a play start and a click for one
                // show are tracked under the same id.
                String adSourceId = atAdInfo.getShowId();
                String ecpm = String.valueOf(atAdInfo.getEcpm());


                recordTiming("", 1857119793559423657L, 0.615448779310064, "");
                String platform = DeviceUtils2.mapCodeToShareName(atAdInfo.getNetworkFirmId());

                // Runs before reportEvent, so the play-start report carries the network's
                // platform, placement id and eCPM when updateAdInfo fills them.
                updateAdInfo(atAdInfo);
                recordEvent("", "", "");
                String adId1 = resolveSessionId(platform, adSourceId);
                AdEventTracker.getInstance().trackPlayStart(adId1, 0, ecpm, platform);
                reportEvent(reportBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", adId1);
                recordEvent("", "", "");

                // Called once per play start, whether or not a listener is attached.
                app.device2.AdLoader.saveAdCount(4);
                if (listener != null) {
                    recordEvent("", "", "");
                    // The listener receives the eCPM scaled by 100, or 0.0 if it cannot be parsed.
                    String showPrice;
                    try {
                        // For an eCPM of 1.25, ecpm is "1.25", price is 1.25 and showPrice is
                        // "125.0".
                        double price = Double.parseDouble(ecpm);
                        showPrice = String.valueOf(price * 100.0);
                        recordTiming("", -6527534471359643757L, 0.5552814982392935, "");
                    } catch (Exception e) {
                        showPrice = String.valueOf(0.0);
                    }
                    listener.onAdShow(showPrice);
                    LogUtils.logSafe(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtils.logSafe(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                recordTiming("", 5338261910516659298L, 0.4695161316829467, "");
                // dismissTips closes the controller, and the tips overlay from deliver is then
                // resumed rather than stopped.
                dismissTips();
                if (tipsDialog != null) {
                    tipsDialog.resume();
                }
                measureScore(false);

            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
                LogUtils.logSafe(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

                recordEvent("", "", "");
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                // The detail is formatted the same way as a load failure, then fail reports it and
                // passes 12400 to the listener.
                String detail = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());

                recordTiming("", 4470743445242399542L, 0.11527671007067886, "");
                fail(12400, detail, listener);
                recordTiming("", -9091663732656741233L, 0.4707514452245718, "");
                // The overlay is paused, not stopped, after a playback failure; only the close
                // callback stops it.
                if (tipsDialog != null) {
                    tipsDialog.pause();
                }

            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                // Updates reportBuilder before report2, so the click report carries the same
                // network data as the play-start report.
                updateAdInfo(atAdInfo);
                measureScore(true);
                report2(reportBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdVideoBarClick();

                    recordEvent("", "", "");
                    LogUtils.logSafe(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtils.logSafe(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                recordEvent("", "", "");
                String adSourceId = atAdInfo.getShowId();
                String platform2 = DeviceUtils2.mapCodeToShareName(atAdInfo.getNetworkFirmId());
                String adId2 = resolveSessionId(platform2, adSourceId);
                AdEventTracker.getInstance().trackClick(adId2, 0, platform2);
                measureScore(false);
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {

                // On close, the tips are dismissed and a close report is sent before the listener
                // is told. The listener's onAdLoaded receives the network placement id.
                dismissTips();
                recordEvent("", "", "");
                report2(reportBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdLoaded(atAdInfo.getNetworkPlacementId());
                    measureScore(true);
                    LogUtils.logSafe(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtils.logSafe(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Stopping here is the end of the overlay's use for this show.
                if (tipsDialog != null) {
                    recordTiming("", 3893704331630381159L, 0.41152197314803574, "");
                    tipsDialog.stop();
                }

            }

            // Does nothing with its arguments.
            public static void recordEvent(String s, String s1, String s2) {
            }

            // Does nothing with its arguments.
            public static void recordTiming(String s, long l, double d, String s1) {
            }

            // Returns the same constant for either argument; every call above discards it.
            public static float measureScore(boolean z) {
                return 0.90503603F;
            }

            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }
        };
    }


    /**
     * Fills reportBuilder from the SDK's ad info only when the builder's current platform equals
     * the decoded constant. The platform is replaced only by a non-empty mapped name, while the
     * code id, eCPM and ext value are always set in that branch. A null info changes nothing.
     */
    private void updateAdInfo(ATAdInfo entity) {
        if (entity == null) {
            trackEvent(6644756535436677515L, true);
            return;
        }
        if (reportBuilder != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(reportBuilder.getPlatform())) {
            trace();
            String platform = DeviceUtils2.mapCodeToShareName(entity.getNetworkFirmId());
            if (!DeviceUtils2.isNullOrEmpty(platform)) {
                reportBuilder.platform(platform);
            }
            String ecpm = String.valueOf(entity.getEcpm());

            trackEvent(-5386571789747306266L, true);
            reportBuilder.codeId(entity.getNetworkPlacementId()).ecpm(ecpm).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    // No-op hooks; their return values are not used.
    public static float trackStep() {
        return 0.86700666F;
    }

    /**
     * Returns the same constant for any arguments.
     */
    public static float trackEvent(long j, boolean z) {
        return 0.46630675F;
    }

    public static void trace() {
    }




    /**
     * Static accessors give other code the adapter's tipsDialog, log tag, updateAdInfo and
     * dismissTips without widening their visibility.
     */
    public static OverlayLifecycleCallbacks getTipsDialog(AnyThinkRewardVideoAdapter anyThinkRewardVideoAdapter) {
        return anyThinkRewardVideoAdapter.tipsDialog;
    }

    public static String getLogTag() {
        return logTag;
    }

    /**
     * Forwards to updateAdInfo, so the same platform check and null handling apply.
     */
    public static void applyAdInfo(AnyThinkRewardVideoAdapter anyThinkRewardVideoAdapter, ATAdInfo aTAdInfo) {
        anyThinkRewardVideoAdapter.updateAdInfo(aTAdInfo);
    }

    /**
     * Forwards to dismissTips, which acts on controller only when it is non-null.
     */
    public static void dismissTipsOf(AnyThinkRewardVideoAdapter anyThinkRewardVideoAdapter) {
        anyThinkRewardVideoAdapter.dismissTips();
    }
}
