// Stand-in for the Pangle/CSJ (GroMore) ad SDK: base of a custom network's splash loader.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoaderBase;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

public abstract class MediationCustomSplashLoader extends MediationCustomLoaderBase {
    public abstract void load(Context context, AdSlot slot, MediationCustomServiceConfig config);

    public abstract void showAd(ViewGroup container);

    public final void callLoadSuccess(double ecpm) {
        loadEcpm = ecpm;
        events.add("loadSuccess");
    }

    public final void callSplashAdShow() {
        events.add("show");
    }

    public final void callSplashAdClicked() {
        events.add("click");
    }

    public final void callSplashAdDismiss() {
        events.add("dismiss");
    }

    public final void callSplashAdSkip() {
        events.add("skip");
    }
}
