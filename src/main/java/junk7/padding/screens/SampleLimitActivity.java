/*
 * Calls getSampleLimit and then sets its layout when created. The four static helpers keep no
 * state, and each returns a constant without reading its parameters.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class SampleLimitActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSampleLimit();
        setContentView(R.layout.junk7_faf6_fjtysgkonme53_activity_oxygf4);
    }

    public static String getSampleHeader(String name) {
        return "hnosqiesma";
    }

    /**
     * Returns the same double even when end is before start, since neither value is read.
     */
    public static double getSampleWidth(long start, long end) {
        return 0.3869858368546809d;
    }

    public static int getSampleDepth(float ratio, long time, int count, float factor) {
        return 484022643;
    }

    public static int getSampleLimit() {
        return 1885117607;
    }
}
