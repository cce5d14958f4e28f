// Stand-in for the Pangle/CSJ (GroMore) ad SDK: base of a custom network's reward-video loader.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoaderBase;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

public abstract class MediationCustomRewardVideoLoader extends MediationCustomLoaderBase {
    private MediationRewardItem rewardItem;

    public abstract void load(Context context, AdSlot slot, MediationCustomServiceConfig config);

    public abstract void showAd(Activity activity);

    public final void callLoadSuccess(double ecpm) {
        loadEcpm = ecpm;
        events.add("loadSuccess");
    }

    public final void callLoadSuccess() {
        events.add("loadSuccess");
    }

    public final void callRewardVideoAdShow() {
        events.add("show");
    }

    public final void callRewardVideoAdClick() {
        events.add("click");
    }

    public final void callRewardVideoAdClosed() {
        events.add("close");
    }

    public final void callRewardVideoComplete() {
        events.add("complete");
    }

    public final void callRewardVideoRewardVerify(MediationRewardItem item) {
        rewardItem = item;
        events.add("rewardVerify");
    }

    public MediationRewardItem getRewardItem() {
        return rewardItem;
    }
}
