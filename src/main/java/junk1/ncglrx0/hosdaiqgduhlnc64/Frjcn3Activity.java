/*
 * An activity that calls a float helper while being created, drops its result and then loads its
 * layout; its other helpers return fixed numbers or do nothing.
 */
package junk1.ncglrx0.hosdaiqgduhlnc64;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Frjcn3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.63918877F);
        setContentView(R.layout.junk1_ncglrx0_hosdaiqgduhlnc64_activity_frjcn3);
    }

    /**
     * The weight is not read, so the returned float is the same for every input.
     */
    public static float scaleValue(float weight) {
        return 0.05883354F;
    }

    public static double readWeight(boolean flag) {
        return 0.5246002283794512;
    }

    public static void applyLevel(double ratio, boolean flag, float offset) {
    }
}
