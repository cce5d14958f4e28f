// Stand-in for the AnyThink (TopOn) ad SDK: NativeAd. Rendering puts a view in the ad view; prepare reports the impression.
package com.anythink.nativead.api;

import android.view.View;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;

public class NativeAd {
    private final String placementId;
    private ATNativeEventExListener eventListener;
    private ATNativeDislikeListener dislikeListener;

    NativeAd(String placementId) {
        this.placementId = placementId;
    }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        view.addView(selfRenderView != null ? selfRenderView : new View(view.getContext()));
    }

    /**
     * This stub ignores the prepare info and posts the impression at once, while the SDK waits
     * until the ad view is actually shown.
     */
    public void prepare(ATNativeAdView view, ATNativePrepareInfo info) {
        ATSDK.post(() -> {
            if (eventListener != null) {
                eventListener.onAdImpressed(view, new ATAdInfo(placementId));
            }
        });
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        dislikeListener = listener;
    }

    public void destory() {
        eventListener = null;
    }
}
