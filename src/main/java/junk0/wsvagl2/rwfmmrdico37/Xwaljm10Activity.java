/*
 * Calls sumWeights with fixed values, ignores the sum and inflates a fixed layout; both helpers
 * return constants.
 */
package junk0.wsvagl2.rwfmmrdico37;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Xwaljm10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumWeights(0.33126664E0f, 0.6481580466056305, -872335094, -772362412);
        setContentView(R.layout.junk0_wsvagl2_rwfmmrdico37_activity_xwaljm10);
    }

    /**
     * Reports false for every value and window, including one where start equals end.
     */
    public static boolean isInWindow(double value, long start, long end) {
        return false;
    }

    /**
     * The result is a fixed double and is not computed from the two ints, so large values cannot
     * overflow it.
     */
    public static double sumWeights(float factor, double weight, int first, int second) {
        return 0.4509433148112163;
    }
}
