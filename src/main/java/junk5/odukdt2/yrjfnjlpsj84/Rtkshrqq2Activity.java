/*
 * Shows one fixed screen: onCreate runs base Activity setup, calls floatValueForText with constant
 * arguments, then inflates its layout. The four static helpers share no state and each returns a
 * literal, so no input, including null text, can make them throw.
 */
package junk5.odukdt2.yrjfnjlpsj84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Rtkshrqq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Rtkshrqq2Activity.floatValueForText(0.6487845416020422, "ypbsrp", 0.5327353335414822, true);
        setContentView(R.layout.junk5_odukdt2_yrjfnjlpsj84_activity_rtkshrqq2);
    }

    // The helpers below ignore their arguments.
    public static float floatValue(boolean flag) {
        return 0.75433135F;
    }
    public static boolean falseValue(int number, double ratio, boolean flag, String text) {
        return false;
    }
    public static float floatValueForText(double firstRatio, String text, double secondRatio, boolean flag) {
        return 0.1544491F;
    }
    public static int intValue(double firstRatio, boolean flag, int number, double secondRatio) {
        return -103835391;
    }

}
