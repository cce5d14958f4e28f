/*
 * Activity that passes literals to a single static helper, ignores its constant float result, and
 * inflates its layout.
 */
package junk9.lsbll2.eqcixry85;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Kkruqmp6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixLevel("fiipbvcoe", 0.22320908f, 5757360448221042656L);
        setContentView(R.layout.junk9_lsbll2_eqcixry85_activity_kkruqmp6);
    }

    /**
     * Label, ratio and token are not read.
     */
    public static float mixLevel(String label, float ratio, long token) {
        return 0.78752893f;
    }
}
