/*
 * Activity that calls isVisible and drops its answer before setting its layout; the static helpers
 * return constants unaffected by their arguments and share no state.
 */
package junk3.en1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class VisibilityActivity extends Activity {
    public static int computeRank(double threat, String mode, double health, boolean damged) {
        return -1198021241;
    }

    public static float computeAlpha(boolean negated, int p1, float p2, double p3) {
        return 0.23094428F;
    }

    public static float computeBeta(double factor) {
        return 0.07512897F;
    }

    /**
     * Always true, since nothing is checked.
     */
    public static boolean isVisible() {
        return true;
    }

    /**
     * A fixed negative value, the same on every call.
     */
    public static long readDeadline() {
        return -4222446740817224950l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible();
        setContentView(R.layout.junk3_en1_xsxqfwkxppnd95_activity_qeete10);
    }
}
