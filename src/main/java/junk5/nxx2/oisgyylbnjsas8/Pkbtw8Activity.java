/*
 * Shows one fixed screen: onCreate runs base Activity setup, calls intValue with constant
 * arguments, then inflates its layout. The three static helpers share no state and return
 * literals.
 */
package junk5.nxx2.oisgyylbnjsas8;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Pkbtw8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first and last arguments carry the L suffix since their values lie outside the int
        // range.
        Pkbtw8Activity.intValue(-8200166033992937861L, "kexucqy", 1496162255, 5166558988414422200L);
        setContentView(R.layout.junk5_nxx2_oisgyylbnjsas8_activity_pkbtw8);
    }

    // The helpers below ignore their arguments.
    public static int intValue(long firstValue, String text, int number, long secondValue) {
        return 702399398;
    }
    public static boolean trueValue() {
        return true;
    }
    public static float floatValue(int number, String text, boolean flag) {
        return 0.7178389F;
    }

}
