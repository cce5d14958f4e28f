/*
 * Activity that calls a static helper with literal arguments, discards its float result, and
 * inflates its layout; every static helper here returns a constant without reading its inputs.
 */
package junk9.lsbll2.eqcixry85;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Fjoylamgv0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendLevel(0.6869301489715328, 4428970280824559726L, 8866327507937781082L, 0.9416551f);
        setContentView(R.layout.junk9_lsbll2_eqcixry85_activity_fjoylamgv0);
    }

    /**
     * The long arguments are never combined, so no overflow can arise from them.
     */
    public static float blendLevel(double mid, long limit, long padding, float level) {
        return 0.14680618f;
    }

    public static long weightFor(String tag, float ratio, double limit) {
        return -4144572369390003604L;
    }

    public static long pickDelay(boolean enabled, float ratio, boolean fixed, int count) {
        return 3960831144395536276L;
    }

    public static float ratioOf(double mid) {
        return 0.38173753f;
    }
}
