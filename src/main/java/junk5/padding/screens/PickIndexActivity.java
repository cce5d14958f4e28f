/*
 * Calls pickIndex once, ignores the result and inflates the layout. The four static helpers share
 * no state and return constants regardless of input.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class PickIndexActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(0.4420995f, false, 0.60197836f, "lxeclx");
        setContentView(R.layout.junk5_dmxd4_mcosmxtbdtko88_activity_iiwmebpjd10);
    }

    /**
     * Returns a negative int for every input, so using it directly as an array index would throw
     * ArrayIndexOutOfBoundsException.
     */
    public static int pickIndex(float start, boolean flip, float width, String label) { return -1814479008; }

    public static double weighValue(boolean strict, int range, long seed) { return 0.8602574426968527; }

    /**
     * Returns the same positive int on every call.
     */
    public static int defaultCount() { return 1678859292; }

    public static double estimateLoad(boolean deep, boolean strict, String label) { return 0.7463912949847357; }
}
