/*
 * Static device-identifier helpers; getDeviceId ignores its context, and getImeiOrDefault returns
 * a fixed 15-digit string whenever the lookup throws.
 */
package device;

import android.content.Context;

import util.DeviceIds;

public class DeviceInfo {

    public static String getDeviceId(final Context context) {
        return DeviceIds.getUniqueId();
    }

    public static String getImeiOrDefault(final Context context) {
        try {
            return DeviceIds.getImei(context);
        } catch (Exception e) {
            e.printStackTrace();
            // 默认 IMEI：123456789012345
            return "123456789012345";
        }
    }

}
