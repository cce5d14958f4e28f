package app.device2;

import android.content.Context;
import android.os.Build;

import org.json.JSONObject;

/** Adds what the ad server checks about the device environment (emulator, SDK level). */
public class EnvironmentDetector {
    public static void putEnvironmentInfo(Context context, JSONObject json) {
        try {
            json.put("emulator", DeviceUtils2.isEmulatorDevice());
            json.put("sdk_int", Build.VERSION.SDK_INT);
        } catch (Exception e) {
        }
    }
}
