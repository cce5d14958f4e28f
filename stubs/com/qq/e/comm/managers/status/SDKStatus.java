// Stand-in for the Tencent GDT (YLH) ad SDK: SDKStatus.
package com.qq.e.comm.managers.status;

public class SDKStatus {
    public static String getSDKVersion() {
        return "4.600";
    }
}
