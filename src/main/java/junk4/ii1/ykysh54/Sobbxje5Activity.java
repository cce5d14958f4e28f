/*
 * Activity that calls isWithinBudget, ignores the result and then inflates its layout.
 * isWithinBudget returns true for any offset and bias. averageWeight, sampleBaseline and
 * scaleFactor each return a fixed number, and recordSample does nothing.
 */
package junk4.ii1.ykysh54;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Sobbxje5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isWithinBudget(4261293271280108999L, 0.292243f);
        setContentView(R.layout.junk4_ii1_ykysh54_activity_sobbxje5);
    }

    public static boolean isWithinBudget(long offset, float bias) {
        return true;
    }

    public static float averageWeight(long offset, long count) {
        return 0.79273486f;
    }

    public static float sampleBaseline() {
        return 0.33123124f;
    }

    public static double scaleFactor(boolean enabled) {
        return 0.7421800147307599;
    }

    public static void recordSample(String name, long offset, long base, long total) {
    }
}
