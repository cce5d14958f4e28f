// Stand-in for the Tencent GDT (YLH) ad SDK: GlobalSetting.
package com.qq.e.comm.managers.setting;

public class GlobalSetting {
    private static boolean collectInstallStatus = true;

    public static void setEnableCollectAppInstallStatus(boolean enable) {
        collectInstallStatus = enable;
    }

    public static boolean isEnableCollectAppInstallStatus() {
        return collectInstallStatus;
    }
}
