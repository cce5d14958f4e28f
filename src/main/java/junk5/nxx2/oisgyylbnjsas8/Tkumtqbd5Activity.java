/*
 * Shows one fixed screen: onCreate runs base Activity setup, inflates its layout, then calls
 * doubleValue. The static helpers share no state and each returns a literal.
 */
package junk5.nxx2.oisgyylbnjsas8;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Tkumtqbd5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_nxx2_oisgyylbnjsas8_activity_tkumtqbd5);
        // Placed after setContentView, but it reads no views, so the order does not matter.
        Tkumtqbd5Activity.doubleValue(0.20327003156150503, -373514853);
    }

    // The helpers below ignore their arguments.
    public static double doubleValue(double ratio, int number) {
        return 0.27992790164673453;
    }
    public static long longValue(String text, double ratio) {
        return 5149261515256304086L;
    }
    public static long defaultLong() {
        return -8270120331525247271L;
    }
    public static boolean falseValue() {
        return false;
    }

}
