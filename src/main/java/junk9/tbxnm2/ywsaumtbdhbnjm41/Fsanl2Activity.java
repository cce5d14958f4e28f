/*
 * Activity that calls a static blending helper with literals, ignores the double it returns, and
 * inflates its layout.
 */
package junk9.tbxnm2.ywsaumtbdhbnjm41;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Fsanl2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreBlend(-5854546729552406080L, 0.06227671307604821, false, 0.77820724f);
        setContentView(R.layout.junk9_tbxnm2_ywsaumtbdhbnjm41_activity_fsanl2);
    }

    /**
     * None of the four arguments affects the result.
     */
    public static double scoreBlend(long stamp, double base, boolean enabled, float ratio) {
        return 0.2891826664565177;
    }
}
