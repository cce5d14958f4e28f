/*
 * Performs a range check whose answer is discarded, then inflates a fixed layout; the three static
 * helpers hold no state.
 */
package junk0.wsvagl2.rwfmmrdico37;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ihjjplam6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isWithinRange("mafrodv", -8809049412906049573L, 0.27085817E0f, 0.81818235E0f);
        setContentView(R.layout.junk0_wsvagl2_rwfmmrdico37_activity_ihjjplam6);
    }

    public static int countRetries() {
        return 617764996;
    }

    /**
     * Gives the same threshold for any name, time, value or flag.
     */
    public static float resolveThreshold(String name, long time, double value, boolean flag) {
        return 0.8512304E0f;
    }

    /**
     * Returns false for every input, including the call in onCreate whose bounds run from about
     * 0.27 to 0.82.
     */
    public static boolean isWithinRange(String name, long time, float min, float max) {
        return false;
    }
}
