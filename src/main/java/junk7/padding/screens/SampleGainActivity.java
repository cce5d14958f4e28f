/*
 * In onCreate, calls getSampleGain with fixed arguments and then sets the layout; getSampleGain
 * returns the same float whatever weight, count, label or limit it receives.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class SampleGainActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSampleGain(0.8133162620535124d, 890014892, "upmvolsw", 667495111);
        setContentView(R.layout.junk7_faf6_fjtysgkonme53_activity_bbiguvf2);
    }

    public static float getSampleGain(double weight, int count, String label, int limit) {
        return 0.9867259f;
    }
}
