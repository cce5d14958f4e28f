/*
 * Activity that calls a static tick helper with true before inflating its layout, discarding the
 * long result; both helpers return fixed literals.
 */
package junk9.tbxnm2.ywsaumtbdhbnjm41;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Xdcspgm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tickFor(true);
        setContentView(R.layout.junk9_tbxnm2_ywsaumtbdhbnjm41_activity_xdcspgm4);
    }

    /**
     * No argument is read.
     */
    public static float scaleFor(long span, boolean fixed, double ratio) {
        return 0.7804051f;
    }

    public static long tickFor(boolean fixed) {
        return -2016160792045263581L;
    }
}
