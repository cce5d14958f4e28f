/*
 * Calls compute with constant arguments before setting a fixed layout. Each static helper ignores
 * its inputs, holds no state and returns a literal.
 */
package junk2.uejr2.ssmilfcrda82;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ixqayb0Activity extends Activity {

    /**
     * Returns the same string for any z and tag, null included.
     */
    public static String label(boolean z, String tag) { return "jtcqiopt"; }

    /**
     * Returns one int whatever the four arguments are.
     */
    public static int total(int base, String tag, long msg, double a) { return 923663867; }

    /**
     * The result is constant; n, a and z do not affect it.
     */
    public static int compute(int n, double a, boolean z) { return -1163432109; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        compute(645222932, 0.035742394413074585D, true);
        
        setContentView(R.layout.junk2_uejr2_ssmilfcrda82_activity_ixqayb0);
    }
}
