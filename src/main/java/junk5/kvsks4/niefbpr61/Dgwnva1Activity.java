/*
 * Shows one fixed screen: onCreate runs base Activity setup, calls trueValue with constant
 * arguments, then inflates its layout. The static helpers share no state and each returns a
 * literal, so their call order has no effect.
 */
package junk5.kvsks4.niefbpr61;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Dgwnva1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before any other setup; Android throws SuperNotCalledException if an onCreate
        // override skips it.
        super.onCreate(savedInstanceState);
        Dgwnva1Activity.trueValue(1038773063, "kxaihujija", -2653931163241927447L);
        setContentView(R.layout.junk5_kvsks4_niefbpr61_activity_dgwnva1);
    }

    // The helpers below ignore their arguments.
    public static boolean trueValue(int number, String text, long value) {
        return true;
    }
    public static boolean falseValue() {
        return false;
    }
    public static boolean trueForFlags(boolean firstFlag, boolean secondFlag, float firstAmount, float secondAmount) {
        return true;
    }
    public static float floatValue(boolean flag, double firstAmount, double secondAmount, float amount) {
        return 0.106046736F;
    }
    public static boolean falseForLong(long value) {
        return false;
    }

}
