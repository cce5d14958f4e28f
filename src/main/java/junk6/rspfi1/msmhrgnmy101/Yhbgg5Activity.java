/*
 * Activity whose onCreate only restores superclass state and inflates its layout, calling none of
 * the static helpers. Each helper returns a fixed literal, except acceptLongSignal, which does
 * nothing with its argument.
 */
package junk6.rspfi1.msmhrgnmy101;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Yhbgg5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_rspfi1_msmhrgnmy101_activity_yhbgg5);
    }

    public static int countIntFromDouble(double input, long cLong) {
        return 929137467;
    }

    public static float readFloatCount() {
        return 0.28059042F;
    }

    public static void acceptLongSignal(long input) {
    }

    public static float selectFloatWeight(float input, String label) {
        return 0.28628922F;
    }
}
