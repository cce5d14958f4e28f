package app.device2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The app's host settings, read from the manifest meta-data.
 */
public class AppInfo2 {

    /** Value of the manifest meta-data key (e.g. QFQ_DM_DATA4_API), or null when it is not set. */
    public static String getConfigValue(Context context, String key, boolean release) {
        try {
            Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return meta == null ? null : meta.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The backend host named by the meta-data key. */
    public static String getBaseUrl(Context context, String key, boolean release) {
        return getConfigValue(context, key, release);
    }

    /** Host of the telemetry endpoints UploadClient calls (logs, device info, server time, actions): the API host setting. */
    public static String getBasePath() {
        return getBaseUrl(app2.AdSdkManager.getInstance().getContext(), "QFQ_DM_DATA4_API", true);
    }

    public static String getLogPath() {
        return getBasePath();
    }

    public static String getServerTimePath() {
        return getBasePath();
    }

    public static String getActionPath() {
        return getBasePath();
    }

    public static String getDeviceInfoPath() {
        return getBasePath();
    }

    /** Start of the app's web page addresses (the risk screen appends its feedback page): the web host setting. */
    public static String getAppPrefix() {
        return sdk.AdManager2.getInstance().getWebHost();
    }

    /** Web address of the test backend (UrlOpener before the settings are read): the test host setting. */
    public static String getDebugUrl() {
        return getBaseUrl(app.core2.AppContextHolder.getContext(), "QFQ_DM_DATA4_API_TEST", false);
    }

    /** Web address of the backend (UrlOpener before the settings are read): the API host setting. */
    public static String getProdUrl() {
        return getBaseUrl(app.core2.AppContextHolder.getContext(), "QFQ_DM_DATA4_API", true);
    }

    /** Default web address (UrlOpener.getDefaultUrl): the web host setting. */
    public static String getFallbackUrl() {
        return getAppPrefix();
    }
}
