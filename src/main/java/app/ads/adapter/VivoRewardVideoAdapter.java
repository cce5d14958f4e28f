/*
 * Loads a vivo reward video, shows it as soon as it is ready, and forwards the SDK's callbacks to
 * a RewardAdListener. showRewardAd builds the ad parameters from the placement's ad id, then
 * creates a RewardVideoAd and loads it. The inherited controller is cancelled on error and at show
 * time.
 */
package app.ads.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ads.core.RewardAdLoader;

import rewardvideo.RewardVideoAd;
import rewardvideo.RewardVideoAdListener;

import codec.StringDecoder;

import rewardparams.AdError;
import rewardparams.AdParams;

import ads.config.AdConfig;
import ads.config.AdEventBuilder;
import ads.config.AdInfo;

public class VivoRewardVideoAdapter extends AdReporter implements RewardAdLoader {
    /**
     * Set by setRewardAdListener; show does nothing while it is null.
     */
    private RewardVideoAd loader;

    public VivoRewardVideoAdapter(AdConfig adConfig, AdInfo placement, Activity activity) {
        super(adConfig, placement, activity, true);
        // Reports under a fixed platform id of 4 rather than through an overridable method.
        this.reportBuilder = AdEventBuilder.create(adConfig, 4, getSourceInfo());
    }

    private void cancelTimer() {
        if (controller != null) {
            controller.cancel();
        }
    }

    @Override
    public void loadRewardAd(RewardAdListener listener) {

    }

    /**
     * Each call replaces loader with a fresh RewardVideoAd before loading it.
     */
    @Override
    public void setRewardAdListener(@NonNull RewardAdListener listener, boolean keepLoader) {
        startDelayedClose();
        String adId = getSourceInfo().getAdId();
        AdParams.Builder builder = new AdParams.Builder(adId);
        builder.setBackUrlInfo(new BackUrlInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        AdParams adParams = builder.build();

        loader = new RewardVideoAd(getActivity(), adParams, new RewardVideoAdListener() {

            @Override
            public void onError(AdError error) {
                cancelTimer();
                listener.onError(error.getCode(), error.getMessage());
            }

            @Override
            public void onAdReady() {
                // Showing is triggered by readiness, so a successful load leads straight to show
                // without a separate call.
                show();
            }

            @Override
            public void onAdShow() {
                // The price is converted to text by string concatenation before it reaches the
                // listener.
                listener.onAdShow(loader.getPrice() + "");
            }

            @Override
            public void onAdClick() {
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                // Closing is reported through onAdLoaded with the placement's ad id.
                listener.onAdLoaded(getSourceInfo().getAdId());
            }

            @Override
            public void onRewardVerify() {
                listener.onRewardVerify();
            }
        });
        loader.load();
    }

    /**
     * Cancels the timer before showing the loaded ad in the current activity.
     */
    public void show() {
        if (loader != null) {
            cancelTimer();
            loader.show(getActivity());
        }
    }

    @Override
    public void showRewardAd(@NonNull RewardAdListener listener) {
        setRewardAdListener(listener, false);
    }
}
