/*
 * Activity that calls a static duration helper before inflating its layout and drops its long
 * result; both helpers return constants.
 */
package junk9.tbxnm2.ywsaumtbdhbnjm41;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Mhnxxt3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        durationFor(-120102877, true);
        setContentView(R.layout.junk9_tbxnm2_ywsaumtbdhbnjm41_activity_mhnxxt3);
    }

    public static float weightOf(long total, double limit, String label) {
        return 0.63423836f;
    }

    /**
     * The negative total passed from onCreate does not change the result.
     */
    public static long durationFor(int total, boolean fixed) {
        return 3688444325359755690L;
    }
}
