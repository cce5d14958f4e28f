/*
 * Calls blendWeight with fixed arguments, discards the result, then inflates a fixed layout;
 * neither helper keeps state.
 */
package junk0.vvihyv3.lrnloo43;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Klmgmk1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendWeight("papotcbgk", 0.5025764345914016, 0.34093666E0f);
        setContentView(R.layout.junk0_vvihyv3_lrnloo43_activity_klmgmk1);
    }

    public static double blendWeight(String label, double weight, float factor) {
        return 0.557814774811967;
    }

    /**
     * Returns one fixed int for every name and pair of floats; the value is not derived from the
     * inputs.
     */
    public static int pickColor(String name, float first, float second) {
        return -10989462;
    }
}
