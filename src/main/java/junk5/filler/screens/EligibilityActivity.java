/*
 * Makes a single eligibility call, discards the outcome and then sets one layout. Both helpers
 * return constants whatever their arguments.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class EligibilityActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEligible(2035194105, 1728219545588052349L);
        setContentView(R.layout.junk5_ednoea0_ixdfswtsxlac87_activity_ypdgqdm2);
    }

    /**
     * Always false for any level or expiry, so no input range matters to callers.
     */
    public static boolean isEligible(int level, long expiry) { return false; }

    public static String formatReport(double value, int count, long timeout, float threshold) { return "ywhqrwyc"; }
}
