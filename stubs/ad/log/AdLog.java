// Stand-in for a class of the vivo ad SDK's native-ad glue (not served), which ad/nativead/* was
// decompiled with; nothing in the app reaches those files.
// The SDK's log: errors go to the Android log.
package ad.log;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
