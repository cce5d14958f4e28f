/*
 * Supplies two identifier strings, each falling back to a fixed placeholder when absent: one read
 * from PrefsStore, one from the cached DeviceInfo profile; the deprecated methods only delegate.
 */
package app.device3;

import android.content.Context;

import util.TextChecks;

public class DeviceIds {
    // Returned when no usable id is available
    private static final String UNKNOWN_ID = "ffffffffffffffffffffffff";

    public static String getStoredId(Context context) {
        String id = PrefsStore.getInstance(context).getId();
        return (id != null && !TextChecks.isEmpty(id)) ? id : UNKNOWN_ID;
    }

    @Deprecated
    public static String getStoredIdLegacy(Context context) {
        return getStoredId(context);
    }

    @Deprecated
    public static String getDeviceIdLegacy(Context context) {
        return getDeviceId(context);
    }

    public static String getDeviceId(Context context) {
        DeviceInfo info = DeviceInfoCache.getInfo(context);
        // The profile comes from DeviceInfoCache, which may build it on first call and yields null
        // when no raw id is stored.
        return (info != null && !TextChecks.isEmpty(info.getProfile())) ? info.getProfile() : UNKNOWN_ID;
    }
}
