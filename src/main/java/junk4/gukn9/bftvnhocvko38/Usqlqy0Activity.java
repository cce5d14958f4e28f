/*
 * Activity that calls scaleValue before inflating its layout and discards the float it returns.
 * scaleValue, sampleLevel and computeDelta return fixed values without reading their parameters,
 * and refreshData does nothing.
 */
package junk4.gukn9.bftvnhocvko38;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Usqlqy0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(-8904185559621043597L);
        setContentView(R.layout.junk4_gukn9_bftvnhocvko38_activity_usqlqy0);
    }

    public static float scaleValue(long value) {
        return 0.47535098f;
    }

    public static void refreshData() {
    }

    public static float sampleLevel(long a, boolean flag, long b) {
        return 0.051671684f;
    }

    public static double computeDelta(double base, float scale) {
        return 0.6426747184122811;
    }
}
