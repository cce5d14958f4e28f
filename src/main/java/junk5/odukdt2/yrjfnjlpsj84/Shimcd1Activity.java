/*
 * Shows one fixed screen: onCreate runs base Activity setup, inflates its layout, then calls
 * falseValue. The four static helpers share no state; each returns a literal.
 */
package junk5.odukdt2.yrjfnjlpsj84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Shimcd1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_odukdt2_yrjfnjlpsj84_activity_shimcd1);
        // Runs after setContentView, but it reads no views, so moving it earlier would not change
        // the screen.
        Shimcd1Activity.falseValue("aeyblci", false, -5644503882808744893L);
    }

    // The helpers below ignore their arguments.
    public static boolean falseValue(String text, boolean flag, long value) {
        return false;
    }
    public static double doubleValue() {
        return 0.0902177605205301;
    }
    public static boolean trueValue(float firstAmount, float secondAmount, boolean flag) {
        return true;
    }
    public static float floatValue(String text, boolean firstFlag, boolean secondFlag) {
        return 0.1464814F;
    }

}
