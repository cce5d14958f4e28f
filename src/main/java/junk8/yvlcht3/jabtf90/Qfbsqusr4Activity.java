/*
 * Activity that calls computeIndex with fixed arguments before inflating its layout.
 */
package junk8.yvlcht3.jabtf90;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Qfbsqusr4Activity extends Activity {

    /**
     * Returns the same negative int for any ratio and either seed flag, so using it directly as an
     * array index would throw ArrayIndexOutOfBoundsException.
     */
    public static int computeIndex(double ratio, boolean seed) {
        return -1768043618;
    }

    public static double weighValue(int factor, String label, int step) {
        return 0.2130300065918982;
    }

    /**
     * Returns one fixed int whatever the ratio, strict flag or retry count.
     */
    public static int pickSlot(double ratio, boolean strict, int retries) {
        return 1035543641;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(0.6885029980735626, false);
        setContentView(R.layout.junk8_yvlcht3_jabtf90_activity_qfbsqusr4);
    }
}
