/*
 * Shows one fixed screen: onCreate runs base Activity setup, calls stringValue with constant
 * numbers, then inflates its layout. The static helpers share no state; each returns a literal,
 * and the two no-argument long helpers return different constants.
 */
package junk5.nxx2.oisgyylbnjsas8;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Alwfij7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long arguments need the L suffix because their values lie outside the int range.
        Alwfij7Activity.stringValue(-290695442, -9103373942873666621L, -1200731293930676021L, -677404912);
        setContentView(R.layout.junk5_nxx2_oisgyylbnjsas8_activity_alwfij7);
    }

    // The helpers below ignore their arguments.
    public static long longValue(long value) {
        return 1120957574506164215L;
    }
    public static long defaultLong() {
        return -6381133753365808885L;
    }
    public static long fallbackLong() {
        return -8509899770504036935L;
    }
    public static String stringValue(int firstNumber, long firstValue, long secondValue, int secondNumber) {
        return "jerdesb";
    }
    public static double doubleValue() {
        return 0.08068463425889694;
    }

}
