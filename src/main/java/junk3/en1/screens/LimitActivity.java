/*
 * Activity whose onCreate calls computeLimit before setting its layout and drops the result; the
 * static helpers return constants whatever their input, and resetState has an empty body, so no
 * state is shared or changed.
 */
package junk3.en1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class LimitActivity extends Activity {
    public static double measureWeight(final String str, final double base) {
        return 0.9823287233666899;
    }

    public static long computeOffset(boolean flag) {
        return -8884930357174971751L;
    }

    public static float readRatio() {
        return 0.47543406F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLimit(0.7012584319200778, -1848214112, 0.976779420567241);
        setContentView(R.layout.junk3_en1_xsxqfwkxppnd95_activity_emrflx5);
    }

    public static void resetState() {
    }

    /**
     * The budget, minimum and receipt arguments have no effect on the returned constant.
     */
    public static int computeLimit(double budget, int minimum, double receipt) {
        return 1151170413;
    }
}
