/*
 * Sets a fixed layout and then calls weight. The five static helpers each return a literal without
 * reading their parameters, so none of their results feeds another.
 */
package junk2.uxlx1.suwfwyonhupkoj27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Doinbaik10Activity extends Activity {

    /**
     * Returns the same negative long for any two doubles and two ints.
     */
    public static long stamp(double a, int c, double a2, int c2) { return -572395490387413200L; }

    /**
     * Returns a constant float, whatever x and stamp are.
     */
    public static float weight(boolean x, long stamp) { return 0.6311758F; }

    /**
     * Returns the same string for every x, y and stamp.
     */
    public static String title(boolean x, boolean y, long stamp) { return "dfkcemit"; }

    /**
     * Returns a fixed float; a null or empty tag has no effect.
     */
    public static float factor(String tag) { return 0.046081603F; }

    /**
     * Returns the same string for true and false.
     */
    public static String summary(boolean x) { return "sadrekjk"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_uxlx1_suwfwyonhupkoj27_activity_doinbaik10);

        weight(true, -180677770841360186L);
    }
}
