/*
 * Returns true only when SDKStatus reports exactly "4.432"; null or any other version yields
 * false.
 */
package sdk.version;

import com.qq.e.comm.managers.status.SDKStatus;

/**
 * 广点通 SDK 版本检查
 */
public class GdtSdkVersion {

    public static boolean isVersionMatch() {
        return "4.432".equals(SDKStatus.getSDKVersion());
    }
}
