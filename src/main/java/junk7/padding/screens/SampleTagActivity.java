/*
 * Sets its layout in onCreate and then calls getSampleTag. The three static helpers return fixed
 * values without reading their parameters, and they share no state.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class SampleTagActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_faf6_fjtysgkonme53_activity_eptpvfffd11);
        getSampleTag(0.8893036885845279d);
    }

    public static float getSampleRate() {
        return 0.041522563f;
    }

    /**
     * Returns the same negative long whatever the ratio, time and factor.
     */
    public static long getSampleStamp(float ratio, long time, float factor) {
        return -611407828821602576L;
    }

    public static String getSampleTag(double weight) {
        return "pwcwhensjl";
    }
}
