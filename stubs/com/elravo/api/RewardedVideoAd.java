// Stand-in for the Noah ad SDK (com.elravo): RewardedVideoAd. A load fills; show plays: shown, start, rewarded, end, closed.
package com.elravo.api;

import android.content.Context;

public class RewardedVideoAd extends NoahAd {
    private final AdListener listener;

    private RewardedVideoAd(String slotId, AdListener listener) {
        super(slotId);
        this.listener = listener;
    }

    public static void getAd(Context context, String slotId, AdListener listener) {
        NoahSdk.post(() -> {
            if (!NoahSdk.hasFill()) {
                listener.onAdError(new AdError(-2, "no fill"));
                return;
            }
            listener.onAdLoaded(new RewardedVideoAd(slotId, listener));
        });
    }

    public void show() {
        NoahSdk.post(() -> {
            if (destroyed) {
                return;
            }
            listener.onAdShown(this);
            listener.onVideoStart(this);
            listener.onRewarded(this);
            listener.onVideoEnd(this);
            listener.onAdClosed(this);
        });
    }

    public interface AdListener {
        void onAdLoaded(RewardedVideoAd ad);

        void onAdShown(RewardedVideoAd ad);

        void onAdClicked(RewardedVideoAd ad);

        void onAdError(AdError error);

        void onRewarded(RewardedVideoAd ad);

        void onVideoStart(RewardedVideoAd ad);

        void onVideoEnd(RewardedVideoAd ad);

        void onAdClosed(RewardedVideoAd ad);
    }
}
