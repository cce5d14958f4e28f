// Stand-in for the Noah ad SDK (com.elravo): NoahSdkConfig and its builder.
package com.elravo.api;

import android.net.wifi.WifiInfo;
import android.telephony.TelephonyManager;

import java.net.NetworkInterface;

public class NoahSdkConfig {
    private String appKey;
    private NoahOuterSettings outerSettings;

    public String getAppKey() {
        return appKey;
    }

    public NoahOuterSettings getOuterSettings() {
        return outerSettings;
    }

    public interface NoahOuterSettings {
        String getDeviceId(TelephonyManager tm);

        String getDeviceId(TelephonyManager tm, int slotIndex);

        String getImei(TelephonyManager tm);

        String getImei(TelephonyManager tm, int slotIndex);

        String getMacAddress(WifiInfo wifiInfo);

        String getOAID();

        byte[] getHardwareAddress(NetworkInterface nif);
    }

    public static class Builder {
        private final NoahSdkConfig config = new NoahSdkConfig();

        public Builder setAppKey(String appKey) {
            config.appKey = appKey;
            return this;
        }

        public Builder setOuterSettings(NoahOuterSettings settings) {
            config.outerSettings = settings;
            return this;
        }

        public NoahSdkConfig build() {
            return config;
        }
    }
}
