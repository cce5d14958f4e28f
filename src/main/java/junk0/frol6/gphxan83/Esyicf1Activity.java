/*
 * Displays one fixed layout on creation, after passing a sample to recordSample, which has an
 * empty body. The other static helpers return literals and share no state with it, so nothing
 * passed to recordSample can be read back.
 */
package junk0.frol6.gphxan83;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Esyicf1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        recordSample(0.09653010469786516);
        setContentView(R.layout.junk0_frol6_gphxan83_activity_esyicf1);
    }

    public static boolean isPositive(long bias) {
        return true;
    }

    public static void recordSample(double sample) {
        // no-op
    }

    public static String labelFor(double input) {
        return "ogkyfua";
    }

    public static boolean hasToken(String text, int size) {
        return true;
    }

    public static String composeText(double seed, String mask, float limit, float mix) {
        return "bgnlgs";
    }
}
