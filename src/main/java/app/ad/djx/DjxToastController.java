/*
 * Extends the SDK's IDJXToastController and overrides none of its methods, so toast behaviour
 * stays as the base class defines it. The static helpers return fixed values and touch no state.
 */
package app.ad.djx;

import com.bytedance.sdk.djx.IDJXToastController;

public class DjxToastController extends IDJXToastController {
    public static void noOp(boolean z, float f, boolean z1) {}

    public static String blankText(boolean z, boolean z1) {
        return "";
    }

    public static String blankTextFor(String s, float f, double d) {
        return "";
    }

    public static long fixedLong() {
        return 3468503364845676337L;
    }

    public static boolean alwaysTrue(boolean z) {
        return true;
    }
}
