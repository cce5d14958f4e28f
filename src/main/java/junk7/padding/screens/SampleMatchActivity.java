/*
 * Only sets its layout in onCreate and calls none of its static helpers there; each helper returns
 * a constant regardless of input.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class SampleMatchActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_faf6_fjtysgkonme53_activity_uehaq12);
    }

    /**
     * Returns true for any name and count, including a null name or a negative count.
     */
    public static boolean isSampleMatch(String name, int count) {
        return true;
    }

    public static float getSampleThreshold(boolean flag, long time, String label) {
        return 0.48739994f;
    }

    public static double getSampleNoise(float ratio, double weight, int count) {
        return 0.5117219438046787d;
    }

    public static boolean isSampleSafe(double weight, String name) {
        return true;
    }
}
