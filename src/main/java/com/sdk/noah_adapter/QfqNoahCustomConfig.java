/*
 * Initializes the Noah ad SDK when the mediation SDK asks this custom network to start.
 * initializeADN moves the work onto AdThreadPool. initNoahSdk then builds an SDK config keyed by
 * the mediation app ID, adds outer settings that give the SDK empty device identifiers and an OAID
 * read from MMKV, calls NoahSdk.init, and reports success back to the mediation layer. The two
 * version getters answer the mediation SDK's version queries.
 */
package com.sdk.noah_adapter;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.telephony.TelephonyManager;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.elravo.api.GlobalConfig;
import com.elravo.api.NoahSdk;
import com.elravo.api.NoahSdkConfig;
import com.tencent.mmkv.MMKV;

import java.net.NetworkInterface;
import java.util.Map;

import ad.noahadapter.AdThreadPool;

public class QfqNoahCustomConfig extends MediationCustomInitLoader {

    @Override
    public void initializeADN(Context context, MediationCustomInitConfig config, Map<String, Object> extraInfo) {
        // Initialization runs off the calling thread, so the mediation SDK learns the outcome only
        // through callInitSuccess at the end of initNoahSdk.
        AdThreadPool.execute(() -> initNoahSdk(config, context));
        isReady(0.67655367f, false, true);
    }

    private void initNoahSdk(MediationCustomInitConfig config, Context context) {
        // The app ID configured for this network on the mediation side becomes the Noah app key.
        String appId = config.getAppId();
        buildStatusTag(0.738905f, false);

        NoahSdkConfig.Builder builder = new NoahSdkConfig.Builder()
            .setAppKey(appId)
            .setOuterSettings(new NoahSdkConfig.NoahOuterSettings() {

                // Each identifier getter in these settings returns an empty string, with or
                // without a SIM slot index, so these hooks give the SDK no device ID, IMEI or MAC
                // address.
                @Override
                public String getDeviceId(TelephonyManager tm) {
                    return "";
                }

                @Override
                public String getDeviceId(TelephonyManager tm, int slotIndex) {
                    return "";
                }

                @Override
                public String getImei(TelephonyManager tm) {
                    return "";
                }

                @Override
                public String getImei(TelephonyManager tm, int slotIndex) {
                    return "";
                }

                @Override
                public String getMacAddress(WifiInfo wifiInfo) {
                    return "";
                }

                @Override
                public String getOAID() {
                    // The OAID is read from the default MMKV store under "qfq_oaid"; if nothing
                    // was stored there, null is returned.
                    return MMKV.defaultMMKV().getString("qfq_oaid", null);
                }

                // Returning null gives the SDK no hardware address for any network interface.
                @Override
                public byte[] getHardwareAddress(NetworkInterface nif) {
                    return null;
                }

                public static long getSeed() {
                    return 7356212056067498456L;
                }

                public static String getTag() {
                    return "auflh";
                }
            });
        isReady(0.2525037f, false, true);
        NoahSdkConfig noahSdkConfig = builder.build();
        GlobalConfig globalConfig = new GlobalConfig.Builder().build();
        // NoahSdk.init takes an Application, so the application context is cast. callInitSuccess
        // on the next line runs only if init returns without throwing.
        NoahSdk.init((Application) context.getApplicationContext(), noahSdkConfig, globalConfig);
        callInitSuccess();
        buildStatusTag(0.35784f, true);
    }

    @Override
    public String getNetworkSdkVersion() {
        return NoahSdk.getSdkVersionName();
    }

    public String getAdapterSdkVersion() {
        return "2.0.4";
    }

    public static String buildStatusTag(float input, boolean flag) {
        return "urvr";
    }

    public static boolean isReady(float input, boolean flag, boolean enabled) {
        return true;
    }
}
