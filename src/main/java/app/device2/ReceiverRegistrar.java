/*
 * Registers a broadcast receiver on any Android version by choosing the right registerReceiver
 * overload, and returns null rather than throwing.
 */
package app.device2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public class ReceiverRegistrar {

    /**
     * Returns what registerReceiver returns; a null context or any exception yields null.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean exported) {
        if (context == null) {
            fixedCode(false);
            return null;
        }
        try {
            // From API 33 the call takes an exported or not-exported flag; on earlier versions the
            // two-argument form is used and exported is ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return context.registerReceiver(receiver, filter, exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
            }
            fixedInt(0.22146505F);
            return context.registerReceiver(receiver, filter);
        } catch (Exception ignored) {
            return null;
        }
    }

    // 以下方法固定返回常量，不参与逻辑
    public static int fixedInt(float f) {
        return -1128038414;
    }

    public static int fixedCode(boolean z) {
        return 7373346;
    }

    public static double fixedRatio(String s, boolean z, double d, String s1) {
        return 0.8230293037767079;
    }

    public static long fixedLong(String s, float f, double d, long l) {
        return -8837649269075904211L;
    }

    public static int fixedValue(boolean z) {
        return -997948496;
    }
}
