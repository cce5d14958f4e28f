// Stand-in for the AnyThink (TopOn) ad SDK: ATSplashAd. A load fills; show puts a view in the container and calls back shown then dismissed.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

import java.util.Map;

public class ATSplashAd {
    private final String placementId;
    private ATSplashExListener listener;
    private boolean ready;

    /**
     * The timeout is ignored here, so onAdLoadTimeout is never called, while the SDK uses it to
     * cap how long loading may take.
     */
    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int timeout) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void loadAd() {
        ATSDK.post(() -> {
            if (!ATSDK.hasFill()) {
                listener.onNoAdError(new AdError("4001", "no fill"));
                return;
            }
            ready = true;
            listener.onAdLoaded(false);
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity, ViewGroup container) {
        ready = false;
        if (container != null) {
            container.addView(new View(activity));
        }
        ATAdInfo info = new ATAdInfo(placementId);
        ATSDK.post(() -> {
            listener.onAdShow(info);
            listener.onAdDismiss(info, new ATSplashAdExtraInfo(1));
        });
    }
}
