package util;

import android.content.Context;

import app.device2.DeviceUtils2;
import app2.AdSdkManager;

/** Device ids device.DeviceInfo asks for: the ad SDK's cached device id, and the app's device id. */
public class DeviceIds {
    public static String getUniqueId() {
        return AdSdkManager.getInstance().getDeviceId();
    }

    public static String getImei(Context context) {
        return DeviceUtils2.getDeviceId(context);
    }
}
