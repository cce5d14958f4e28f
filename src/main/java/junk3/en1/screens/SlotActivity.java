/*
 * Activity that calls computeSlot(true), discarding the slot, before setting its layout; the
 * static helpers ignore their inputs and return fixed values.
 */
package junk3.en1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class SlotActivity extends Activity {
    public static float computeGain(boolean cond, String str) {
        return 0.06239766F;
    }

    /**
     * Returns the same negative value whether highOps is true or false.
     */
    public static int computeSlot(boolean highOps) {
        return -1112724017;
    }

    public static double computeRatio(double a, double b) {
        return 0.0935782498487503;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSlot(true);
        setContentView(R.layout.junk3_en1_xsxqfwkxppnd95_activity_jboajwjfg8);
    }
}
