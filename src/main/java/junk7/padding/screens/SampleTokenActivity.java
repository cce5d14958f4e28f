/*
 * Calls getSampleToken with both flags false and then sets the layout in onCreate; each of the
 * three static helpers returns a constant and never reads its arguments.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class SampleTokenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSampleToken(false, false);
        setContentView(R.layout.junk7_faf6_fjtysgkonme53_activity_adqrpp0);
    }

    public static long getSampleToken(boolean enabled, boolean visible) {
        return -9147135817341831313L;
    }

    /**
     * The literal has no suffix, so it is already a double and needs no conversion for the return
     * type.
     */
    public static double getSampleMetric(float ratio, int count, float factor, String label) {
        return 0.4940445761950729;
    }

    public static float getSampleLevel(long time, String name, long id) {
        return 0.90107447f;
    }
}
