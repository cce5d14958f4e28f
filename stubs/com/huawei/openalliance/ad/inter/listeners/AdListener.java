// Stand-in for the Huawei Ads (HiAd / PPS) SDK: AdListener.
package com.huawei.openalliance.ad.inter.listeners;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdDismissed() {
    }
}
