/*
 * An activity whose creation calls one static helper, discards its result, then sets its layout;
 * each helper returns a fixed value or does nothing.
 */
package junk1.ncglrx0.hosdaiqgduhlnc64;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Beakafhs4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFromIndex(-1745445502);
        setContentView(R.layout.junk1_ncglrx0_hosdaiqgduhlnc64_activity_beakafhs4);
    }

    /**
     * Ignores index and returns the same float for every input.
     */
    public static float scaleFromIndex(int index) {
        return 0.17868853F;
    }

    public static boolean isPositiveRatio(float ratio) {
        return true;
    }

    public static void applyOptions(int mode, boolean flag, long seed) {
    }
}
