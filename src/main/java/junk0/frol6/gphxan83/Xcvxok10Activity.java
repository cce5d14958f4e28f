/*
 * Displays one fixed layout on creation, after calling matchSpec and discarding its answer. The
 * static helpers keep no state and return literals, while logEvent has an empty body, so none of
 * them reacts to its arguments.
 */
package junk0.frol6.gphxan83;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Xcvxok10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        matchSpec(-193168296, true, -2181771779389561484L, "yht");
        setContentView(R.layout.junk0_frol6_gphxan83_activity_xcvxok10);
    }

    public static boolean matchSpec(int seed, boolean flag, long bias, String label) {
        return true;
    }

    public static void logEvent(boolean flag, String label, int memo) {
        // no-op
    }

    public static float getRate() {
        return 0.69708645F;
    }

    /**
     * Returns the same negative count for any size or mode.
     */
    public static int countSteps(int size, boolean loose) {
        return -540436487;
    }

    public static float averageValue(long seed, int value) {
        return 0.3837883F;
    }
}
