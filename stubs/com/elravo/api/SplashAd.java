// Stand-in for the Noah ad SDK (com.elravo): SplashAd. A load fills; showSplashAd puts a view in the container: shown, then time over.
package com.elravo.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elravo.replace.ISplashRewardListener;

import java.util.Map;

public class SplashAd extends NoahAd {
    private final AdListener listener;

    private SplashAd(String slotId, AdListener listener) {
        super(slotId);
        this.listener = listener;
    }

    public static void getAd(Context context, Object options, String slotId, AdListener listener) {
        NoahSdk.post(() -> {
            if (!NoahSdk.hasFill()) {
                listener.onAdError(new AdError(-2, "no fill"));
                return;
            }
            listener.onAdLoaded(new SplashAd(slotId, listener));
        });
    }

    public void showSplashAd(ViewGroup container) {
        container.addView(new View(container.getContext()));
        NoahSdk.post(() -> {
            if (!destroyed) {
                listener.onAdShown(this);
                listener.onAdTimeOver(this);
            }
        });
    }

    public interface AdListener {
        void onAdLoaded(SplashAd ad);

        void onAdShown(SplashAd ad);

        void onAdClicked(SplashAd ad);

        void onAdError(AdError error);

        void onSplashLpShow(boolean isFullScreen);

        void onAdTimeOver(SplashAd ad);

        void onAdSkip(SplashAd ad);

        void onAdReward(ISplashRewardListener listener);

        void onInterceptClick(int clickType, Map<String, String> clickInfo);

        void onAdExtraStat(int statType, String statInfo, Map<String, String> downloadPkgs);
    }
}
