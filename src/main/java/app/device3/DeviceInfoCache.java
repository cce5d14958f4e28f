/*
 * Builds one DeviceInfo from the stored raw id and two Identifiers values, stamps it with the
 * current time and a checksum, and keeps it in a static field that getInfo returns once set.
 * buildInfo locks the lock object while getInfo synchronizes on the class, so the two use
 * different monitors.
 */
package app.device3;

import android.content.Context;

import java.util.zip.Adler32;

import util.Identifiers;
import util.TextChecks;

public class DeviceInfoCache {
    public static DeviceInfo cachedInfo = null;
    public static final Object lock = new Object();

    public static DeviceInfo buildInfo(Context context) {
        if (context == null) {
            return null;
        }

        synchronized (lock) {
            PrefsStore store = PrefsStore.getInstance(context);
            String profile = store.getRawId();

            if (TextChecks.isEmpty(profile)) {
                return null;
            }

            // Drop a single trailing newline
            if (profile.endsWith("\n")) {
                profile = profile.substring(0, profile.length() - 1);
            }

            DeviceInfo info = new DeviceInfo();
            long timestamp = System.currentTimeMillis();
            String id = Identifiers.getId(context);
            String secondary = Identifiers.getSecondaryId(context);

            info.setBrand(id);
            info.setDeviceId(id);
            info.setTimestamp(timestamp);
            info.setModel(secondary);
            info.setProfile(profile);
            // The checksum reads the other fields, so it must be computed after they are all set.
            info.setChecksum(computeChecksum(info));

            return info;
        }
    }

    public static synchronized DeviceInfo getInfo(Context context) {
        if (cachedInfo != null) {
            return cachedInfo;
        }

        if (context != null) {
            DeviceInfo info = buildInfo(context);
            // A null result is stored too, leaving the field null, so the next call tries to build
            // again.
            cachedInfo = info;
            return info;
        }

        return null;
    }

    // Adler-32 over the concatenated fields
    public static long computeChecksum(DeviceInfo info) {
        if (info == null) {
            return 0L;
        }

        // Numbers print in decimal, so profile "p", brand "b", timestamp 5, model "m" and device
        // id "d" give "pb5md".
        String source = String.format(
                "%s%s%s%s%s",
                info.getProfile(),
                info.getBrand(),
                info.getTimestamp(),
                info.getModel(),
                info.getDeviceId()
        );

        if (TextChecks.isEmpty(source)) {
            return 0L;
        }

        Adler32 adler = new Adler32();
        adler.reset();
        // getBytes without a charset uses the platform default encoding.
        adler.update(source.getBytes());
        return adler.getValue();
    }
}
