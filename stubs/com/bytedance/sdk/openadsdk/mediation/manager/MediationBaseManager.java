// Stand-in for the Pangle/CSJ (GroMore) ad SDK: MediationBaseManager. The loaded ad is ready with one cached source (pangle, ecpm 100, its own request id).
package com.bytedance.sdk.openadsdk.mediation.manager;

import com.bytedance.sdk.openadsdk.AdSlot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class MediationBaseManager {
    private MediationAdEcpmInfo ecpm;

    public MediationBaseManager(AdSlot slot) {
        ecpm = new MediationAdEcpmInfo("pangle", slot == null ? null : slot.getCodeId(), UUID.randomUUID().toString(), "100");
    }

    public MediationAdEcpmInfo getBestEcpm() {
        return ecpm;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return ecpm;
    }

    public List<MediationAdEcpmInfo> getCacheList() {
        return ecpm == null ? new ArrayList<>() : new ArrayList<>(Collections.singletonList(ecpm));
    }

    public boolean isReady() {
        return ecpm != null;
    }

    public void destroy() {
        ecpm = null;
    }
}
