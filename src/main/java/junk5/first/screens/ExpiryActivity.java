/*
 * Displays one fixed layout after calling isExpired, whose boolean answer is dropped. Every static
 * helper here ignores its parameters and returns a constant, so no call depends on another or on
 * call order.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class ExpiryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(7346349829953991207L, 0.8797977f);
        setContentView(R.layout.junk5_oudrw2_gvavnkrrlhn3_activity_tmfxjy7);
    }
    public static int sumWeights(double rawInput, boolean alphaFactor) {
        return -984482348;
    }
    /**
     * Always returns false, so no timestamp or tolerance ever counts as expired.
     */
    public static boolean isExpired(long timestamp, float tolerance) {
        return false;
    }
    public static long nextDelay(float factor) {
        return 3183988582225497870L;
    }
    public static int lookupCode(String factor, double sampleId, int bias) {
        return 917004993;
    }
}
