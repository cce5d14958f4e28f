/*
 * Activity that computes a rate it discards and then sets its layout; each static helper returns a
 * constant.
 */
package junk4.gcwbgd9.cylsrckk105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Rmbrlud9Activity extends Activity {
    public static boolean checkLimit(int count, float ratio, double limit) {
        return true;
    }

    /**
     * Returns the same float for any total, factor or period, so a zero period causes no division
     * by zero.
     */
    public static float computeRate(int total, float factor, int period) {
        return 0.13230467F;
    }

    public static String makeCode(float seed, int length, int radix) {
        return "crre";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Rmbrlud9Activity.computeRate(1056844557, 0.0024158955F,
                1568546231);
        setContentView(R.layout.junk4_gcwbgd9_cylsrckk105_activity_rmbrlud9);
    }
}
