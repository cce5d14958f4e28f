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
}
