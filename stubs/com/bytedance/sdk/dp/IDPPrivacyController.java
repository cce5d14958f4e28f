// Stand-in for the ByteDance content (DP) SDK: IDPPrivacyController (what device facts the SDK may read).
package com.bytedance.sdk.dp;

public abstract class IDPPrivacyController {
    public String getAndroidId() {
        return null;
    }

    public String getImei() {
        return null;
    }

    public String getImsi() {
        return null;
    }

    public String getOaid() {
        return null;
    }

    public boolean isCanUseAndroidId() {
        return false;
    }

    public boolean isCanUseGAID() {
        return false;
    }

    public boolean isCanUseICCID() {
        return false;
    }

    public boolean isCanUseMac() {
        return false;
    }

    public boolean isCanUseOAID() {
        return false;
    }

    public boolean isCanUseOperatorInfo() {
        return false;
    }

    public boolean isCanUsePhoneState() {
        return false;
    }

    public boolean isCanUseSerialNumber() {
        return false;
    }

    public boolean isTeenagerMode() {
        return false;
    }
}
