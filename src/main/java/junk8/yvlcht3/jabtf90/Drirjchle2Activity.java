/*
 * Activity that inflates its layout first and then calls blendLevels with fixed arguments.
 */
package junk8.yvlcht3.jabtf90;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Drirjchle2Activity extends Activity {

    /**
     * Returns one fixed float because factor, multiplier, seed and key take no part, and
     * adjustGain below likewise returns a constant for any value.
     */
    public static float blendLevels(double factor, double multiplier, long seed, String key) {
        return 0.1668455f;
    }

    public static float adjustGain(float value) {
        return 0.49689966f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_yvlcht3_jabtf90_activity_drirjchle2);
        blendLevels(0.4710096798366997, 0.2606737961054617, -6903235513887832746L, "nacop");
    }
}
