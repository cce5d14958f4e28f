/*
 * Calls getSampleMultiplier with constant arguments before setting the layout in onCreate. Both
 * static helpers return constants, and the class keeps no fields.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class SampleMultiplierActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSampleMultiplier(0.8849095172532805d, -1771260482, -7726600359248519491L, 0.21825397f);
        setContentView(R.layout.junk7_faf6_fjtysgkonme53_activity_scvcd3);
    }

    public static float getSampleMultiplier(double weight, int count, long time, float factor) {
        return 0.19505101f;
    }

    /**
     * Returns true for every count, including zero and negative values.
     */
    public static boolean isSampleActive(int count) {
        return true;
    }
}
