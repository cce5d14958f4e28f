/*
 * Activity that calls scaleRatio with fixed sizes and a unit, discards the float, and then sets
 * its layout.
 */
package junk4.ebgjcb0.kaudhymdm30;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Yyufwsn9Activity extends Activity {
    /**
     * Returns a fixed float regardless of width, height or unit.
     */
    public static float scaleRatio(float width, float height, String unit) {
        return 0.9195539F;
    }

    public static void resetCounter(long value) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Yyufwsn9Activity.scaleRatio(0.0042702556F, 0.40352875F,
                "ktqxc");
        setContentView(R.layout.junk4_ebgjcb0_kaudhymdm30_activity_yyufwsn9);
    }
}
