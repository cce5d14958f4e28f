/*
 * Shows one fixed screen: onCreate runs base Activity setup, calls stringValue with constant
 * arguments, then inflates its layout. Both static helpers share no state and return literals
 * regardless of input.
 */
package junk5.odukdt2.yrjfnjlpsj84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ryjbu5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ryjbu5Activity.stringValue(-530307896, 0.5305662F, "bsjnq", 0.9016654F);
        setContentView(R.layout.junk5_odukdt2_yrjfnjlpsj84_activity_ryjbu5);
    }

    // The helpers below ignore their arguments.
    public static String stringValue(int number, float firstAmount, String text, float secondAmount) {
        return "sytuvsurph";
    }
    public static long longValue(boolean flag, long value, float amount) {
        return 5065873895123368463L;
    }

}
