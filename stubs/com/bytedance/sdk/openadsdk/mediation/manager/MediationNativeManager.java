// Stand-in for the Pangle/CSJ (GroMore) ad SDK: MediationNativeManager.
package com.bytedance.sdk.openadsdk.mediation.manager;

import com.bytedance.sdk.openadsdk.AdSlot;

public class MediationNativeManager extends MediationBaseManager {
    public MediationNativeManager(AdSlot slot) {
        super(slot);
    }

    public boolean hasDislike() {
        return false;
    }
}
