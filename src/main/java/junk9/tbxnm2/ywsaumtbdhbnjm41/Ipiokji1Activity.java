/*
 * Activity that calls a static check helper with literals before inflating its layout, discarding
 * the boolean it returns.
 */
package junk9.tbxnm2.ywsaumtbdhbnjm41;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ipiokji1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(0.8215092175807432, "ywa", true, true);
        setContentView(R.layout.junk9_tbxnm2_ywsaumtbdhbnjm41_activity_ipiokji1);
    }

    /**
     * Returns true even when both flags are false.
     */
    public static boolean isEnabled(double ratio, String tag, boolean enabled, boolean fixed) {
        return true;
    }
}
