// Stand-in for the Pangle/CSJ (GroMore) ad SDK: TTRewardVideoAd.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public interface TTRewardVideoAd {
    MediationBaseManager getMediationManager();
}
