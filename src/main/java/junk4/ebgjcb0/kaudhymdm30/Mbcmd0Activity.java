/*
 * Activity that calls measureWeight, discards its float, and then sets its layout.
 */
package junk4.ebgjcb0.kaudhymdm30;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Mbcmd0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWeight(false, 0.45551926F, 0.4111898911266978);
        setContentView(R.layout.junk4_ebgjcb0_kaudhymdm30_activity_mbcmd0);
    }

    /**
     * Returns a fixed float; flag, weight and scale do not affect the result.
     */
    public static float measureWeight(boolean flag, float weight, double scale) {
        return 0.003625989F;
    }
}
