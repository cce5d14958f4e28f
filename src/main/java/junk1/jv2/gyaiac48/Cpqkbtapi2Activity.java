/*
 * An activity that only inflates its layout; its one static helper is not called here and returns
 * a fixed double for any seed.
 */
package junk1.jv2.gyaiac48;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Cpqkbtapi2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_jv2_gyaiac48_activity_cpqkbtapi2);
    }

    public static double weightForIndex(int seed) {
        return 0.017985670986975788;
    }
}
