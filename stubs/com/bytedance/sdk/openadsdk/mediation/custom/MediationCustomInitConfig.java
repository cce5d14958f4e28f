// Stand-in for the Pangle/CSJ (GroMore) ad SDK: MediationCustomInitConfig (custom network app id and name).
package com.bytedance.sdk.openadsdk.mediation.custom;

public class MediationCustomInitConfig {
    private final String appId;
    private final String adnName;

    public MediationCustomInitConfig(String appId, String adnName) {
        this.appId = appId;
        this.adnName = adnName;
    }

    public String getAppId() {
        return appId;
    }

    public String getADNName() {
        return adnName;
    }
}
