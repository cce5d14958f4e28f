/*
 * Activity whose onCreate only sets its layout; none of the static helpers is called here, and
 * each either does nothing or returns a constant whatever its arguments.
 */
package junk3.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class HintActivity extends Activity {
    public static void clearCache() {
    }

    public static void logSample(double phase, boolean loop, double gain, int cycle) {
    }

    /**
     * Returns the same string for all seeds.
     */
    public static String buildHint(int seed1, boolean seed2, int seed3) {
        return "umjvfgv";
    }

    public static float computeAngle(int offset) {
        return 0.34089106F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_huaaal2_gegvfkghqewdoc17_activity_fmrphunwo6);
    }
}
