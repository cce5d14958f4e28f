/*
 * Shows one fixed screen: onCreate runs base Activity setup, inflates its layout, then calls
 * longValue with constant arguments. The static helpers keep no state; noOp has an empty body and
 * the others return literals.
 */
package junk5.kvsks4.niefbpr61;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Fqkvywfi5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_kvsks4_niefbpr61_activity_fqkvywfi5);
        // Runs after setContentView, yet it reads no views, so its position relative to the layout
        // does not matter.
        Fqkvywfi5Activity.longValue(false, 0.58767796F);
    }

    // The helpers below ignore their arguments.
    public static long longValue(boolean flag, float amount) {
        return 2932529354976807601L;
    }
    public static void noOp(long value, String text) {
    }
    public static float floatValue(double amount) {
        return 0.7149733F;
    }
    public static boolean falseValue() {
        return false;
    }
    public static int intValue(double firstAmount, float amount, double secondAmount, String text) {
        return 585738136;
    }

}
