/*
 * Activity whose onCreate only calls super and inflates its layout. The static helpers beside it
 * are not called from here, and each returns a fixed value, ignoring any long, float, double, flag
 * or string passed in.
 */
package junk8.ptvaoq2.nnghiawjdj39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Pfqishurf0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_ptvaoq2_nnghiawjdj39_activity_pfqishurf0);
    }

    public static double computeUptime(long amount) {
        return 0.24086965994986886;
    }

    public static String buildCopyright(double value, long amount, boolean flag) {
        return "agnttfdrg";
    }

    public static float getLicenseRatio(long amount, float factor, String text) {
        return 0.0868327F;
    }

    /**
     * Returns the same negative long on every call; it is a constant, not a reading of a clock.
     */
    public static long getBuildTime() {
        return -5766041976786892303L;
    }

    public static float getVersionScore(long amount) {
        return 0.54132736F;
    }
}
