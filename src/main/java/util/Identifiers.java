package util;

import android.content.Context;
import android.provider.Settings;

import app.device2.DeviceUtils2;

/** The ids DeviceInfoCache builds a device info from: the app's device id and the system's Android id. */
public class Identifiers {
    public static String getId(Context context) {
        return DeviceUtils2.getDeviceId(context);
    }

    public static String getSecondaryId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
