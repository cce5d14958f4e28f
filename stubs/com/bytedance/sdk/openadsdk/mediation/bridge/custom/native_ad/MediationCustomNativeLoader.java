// Stand-in for the Pangle/CSJ (GroMore) ad SDK: base of a custom network's native loader.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoaderBase;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.ArrayList;
import java.util.List;

public abstract class MediationCustomNativeLoader extends MediationCustomLoaderBase {
    private final List<MediationCustomNativeAd> loaded = new ArrayList<>();
    private boolean nativeAd = true;

    public abstract void load(Context context, AdSlot slot, MediationCustomServiceConfig config);

    /** Self-render (true) or express (false) slot; set by the mediation when it builds the loader. */
    public boolean isNativeAd() {
        return nativeAd;
    }

    public void setNativeAd(boolean nativeAd) {
        this.nativeAd = nativeAd;
    }

    public final void callLoadSuccess(List<? extends MediationCustomNativeAd> ads) {
        loaded.addAll(ads);
        events.add("loadSuccess");
    }

    public List<MediationCustomNativeAd> getLoadedAds() {
        return loaded;
    }
}
