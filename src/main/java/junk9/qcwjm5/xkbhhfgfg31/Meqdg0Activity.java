/*
 * Activity that calls a static naming helper with a literal index, discards the string, then
 * inflates its layout; each helper yields a constant.
 */
package junk9.qcwjm5.xkbhhfgfg31;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Meqdg0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modeName(-572971439);
        setContentView(R.layout.junk9_qcwjm5_xkbhhfgfg31_activity_meqdg0);
    }

    public static String fileLabel(long offset) {
        return "bahbw";
    }

    public static float qualityScore(int span, boolean enabled, boolean fixed, long limit) {
        return 0.8330804f;
    }

    /**
     * Any index, including the negative one passed from onCreate, returns the same string.
     */
    public static String modeName(int index) {
        return "whguvxs";
    }
}
