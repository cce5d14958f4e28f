package app.device2;

import android.app.Application;

/** Collects the device id the ad SDK reports (no IMEI here: the app's own device id). */
public class Tracker {
    private String ext;

    public interface Callback {
        void onResult(String imei);
    }

    public void start(Application application, Callback callback) {
        ext = DeviceUtils2.getDeviceId(application);
        callback.onResult(ext);
    }

    public String getExt() {
        return ext;
    }
}
