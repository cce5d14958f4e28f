/*
 * Activity that calls interpolate before inflating its layout and drops its result.
 */
package junk4.ii1.ykysh54;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Husolqigx1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interpolate(0.8125290672357777, -885247302, 0.9944595004422911);
        setContentView(R.layout.junk4_ii1_ykysh54_activity_husolqigx1);
    }

    /**
     * Returns false for any value.
     */
    public static boolean isThresholdMet(float value) {
        return false;
    }

    /**
     * Returns one fixed value for any min, size and max; the bounds are never compared or
     * combined.
     */
    public static double interpolate(double min, int size, double max) {
        return 0.1784139692926966;
    }
}
