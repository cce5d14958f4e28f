/*
 * Calls mixSamples, discards its result, and then inflates a fixed layout; the three static
 * helpers neither read nor write any shared state.
 */
package junk0.vvihyv3.lrnloo43;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Jvfooqh9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSamples(0.3343886E0f, 7770323787116994015L, 1739268156);
        setContentView(R.layout.junk0_vvihyv3_lrnloo43_activity_jvfooqh9);
    }

    /**
     * The body is empty, so any arguments, a null label included, have no effect.
     */
    public static void recordSample(boolean flag, String label, float first, float second) {
    }

    public static long mixSamples(float sample, long seed, int count) {
        return 6689381903379089652L;
    }

    /**
     * Returns the same float whatever the sample or flag.
     */
    public static float averageSample(float sample, boolean flag) {
        return 0.61310947E0f;
    }
}
