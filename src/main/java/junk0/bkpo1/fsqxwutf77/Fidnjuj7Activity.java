/*
 * Displays one layout-backed screen; onCreate calls computeOffset before inflating the layout, and
 * the other static helpers return fixed literals and are not called from this class.
 */
package junk0.bkpo1.fsqxwutf77;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Fidnjuj7Activity extends Activity {

    public static long computeOffset(int index, float scale, long seed) {return -6818792496535878685L;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeOffset ignores index, scale and seed and returns a fixed negative long, so the
        // value dropped here is the same on every launch.
        computeOffset(2053883631, 0.5809744F, 6595407560231265937L);
        setContentView(R.layout.junk0_bkpo1_fsqxwutf77_activity_fidnjuj7);
    }

    public static float scaleValue(int base, int step, float factor) {return 0.8359274F;}
    public static String buildLabel(float ratio, long id, double weight) {return "wigfdcjmb";}
    public static int countItems(boolean first, boolean second) {return 781994429;}
    public static String formatCode(int prefix, int suffix) {return "feqmy";}

}
