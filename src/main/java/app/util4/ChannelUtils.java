/*
 * Reads the app's channel string from the application's manifest meta-data under a fixed key and
 * caches it in a static field. getChannel queries PackageManager only while the cache is empty.
 * getMetaData turns any meta-data value into a string and returns an empty string when the key is
 * absent or the lookup fails. isDefaultChannel treats the channel "0" as the default. The
 * remaining helpers do nothing or return constants.
 */
package app.util4;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

public class ChannelUtils {

    private static String channelCache;

    public static void ensureInitWith(double payload, float factor, boolean enabled, long sessionId) {
    }

    public static void ensureInit() {
    }

    public static int getFixedIndex(int seed, int version, boolean throttle) {
        return -884584793;
    }

    public static int getFixedCode(int priority, String token, float score, boolean mask) {
        return -1748358157;
    }

    public static String getChannel(Context context) {
        // An empty result is never treated as found, so every call retries the lookup until a
        // non-empty value appears.
        if (TextUtils.isEmpty(channelCache)) {
            ensureInitWith(0.5461214386219919, 0.5878135F, false, -5370590501049713625L);
            channelCache = getMetaData(context, "UMENG_CHANNEL");
        }
        return channelCache;
    }

    public static boolean isDefaultChannel(Context context) {
        return "0".equals(getChannel(context));
    }

    public static String getMetaData(Context context, String key) {
        String value = "";
        try {
            ensureInit();
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A numeric entry is stored as a number, and String.valueOf turns 0 into "0", which
            // isDefaultChannel matches. A null metaData bundle throws here and is caught below,
            // leaving the empty string.
            Object objValue = appInfo.metaData.get(key);
            if (objValue != null) {
                value = String.valueOf(objValue);
            }
        } catch (Exception e) {
            Log.w("ChannelUtils", String.format("获取meta[%s]失败:%s", key, e.getMessage()), e);
            return value;
        }
        ensureInitWith(0.539027220793538, 0.9078277F, false, 5317810995026920498L);
        return value;
    }
}
