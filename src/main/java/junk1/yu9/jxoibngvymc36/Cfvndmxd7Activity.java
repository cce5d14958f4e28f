/*
 * An activity whose onCreate calls computeSeed, does not keep its result, and then inflates its
 * own layout. Each of the five static helpers ignores all of its arguments and returns a fixed
 * literal, so no call depends on its input or on an earlier call.
 */
package junk1.yu9.jxoibngvymc36;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Cfvndmxd7Activity extends Activity {
    public static int resolveCount(boolean enabled) {
        return 294671397;
    }

    public static boolean isWithinRange(int lowerBound, double upperBound) {
        return true;
    }

    public static boolean checkFloatFlag(float threshold, boolean isActive) {
        return false;
    }

    public static long deriveToken(boolean useHex, int bits) {
        return 5062007172911977692L;
    }

    public static long computeSeed(long salt, long offset, float ratio) {
        return 887437574785690938L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity.onCreate must call through to super, otherwise the framework throws
        // SuperNotCalledException, so this line stays first.
        super.onCreate(savedInstanceState);
        // computeSeed returns the same long for any salt, offset or ratio, and the value is
        // discarded before setContentView runs.
        computeSeed(-4771366328922735526L, 6456636167294258424L, 0.07263559F);
        setContentView(R.layout.junk1_yu9_jxoibngvymc36_activity_cfvndmxd7);
    }
}
