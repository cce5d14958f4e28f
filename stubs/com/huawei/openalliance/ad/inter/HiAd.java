// Stand-in for the Huawei Ads (HiAd / PPS) SDK: HiAd (SDK settings holder).
package com.huawei.openalliance.ad.inter;

import android.content.Context;

/**
 * Log, notify and style calls do nothing here, unlike Huawei's SDK.
 */
public class HiAd implements IHiAd {
    private static final HiAd INSTANCE = new HiAd();
    private boolean userInfoEnabled;

    public static IHiAd getInstance(Context context) {
        return INSTANCE;
    }

    @Override
    public void initLog(boolean enable, int level) {
    }

    @Override
    public void setAppInstalledNotify(boolean notify) {
    }

    @Override
    public void setAppActivateStyle(int style) {
    }

    @Override
    public void enableUserInfo(boolean enable) {
        userInfoEnabled = enable;
    }
}
