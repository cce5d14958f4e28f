/*
 * Inflates its layout, then calls sampleRate with literal arguments and discards the result;
 * sampleRate holds no state and returns one fixed double whatever factor and amounts it receives.
 */
package junk7.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class SampleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fyue0_figorxixnxld58_activity_qqvvp1);
        sampleRate(0.15698355f, -5600131322796065071L, 8523587097774870429L);
    }

    public static double sampleRate(float factor, long amount, long otherAmount) { return 0.06617227340727949d; }
}
