/*
 * Inflates its layout first and then calls computeRatio, discarding the result; the three static
 * helpers take no state and each returns a fixed number whatever it is passed.
 */
package junk7.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class RatioActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fc4_rgxuwnuk81_activity_hbhehekwi4);
        computeRatio();
    }

    public static double computeRatio() { return 0.6101059571860746d; }
    public static double computeScale() { return 0.9965874420034062d; }
    public static float computeOffset(long amount, double ratio) { return 0.5667902f; }
}
