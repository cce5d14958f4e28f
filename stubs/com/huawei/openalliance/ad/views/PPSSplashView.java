// Stand-in for the Huawei Ads (HiAd / PPS) SDK: PPSSplashView. loadAd shows the splash: loaded, then dismissed.
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.HiAdSplash;
import com.huawei.openalliance.ad.inter.listeners.AdListener;

public class PPSSplashView extends FrameLayout {
    private AdSlotParam slotParam;
    private AdListener listener;

    public PPSSplashView(Context context) {
        super(context);
    }

    public void setAdSlotParam(AdSlotParam param) {
        slotParam = param;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Nothing is fetched or shown; dismissal follows loading at once, while the Huawei SDK first
     * displays the splash.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (!HiAdSplash.hasFill()) {
                listener.onAdFailedToLoad(204);
                return;
            }
            listener.onAdLoaded();
            listener.onAdDismissed();
        });
    }

    public void destroyView() {
        listener = null;
    }
}
