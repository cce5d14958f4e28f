/*
 * Calls label with constant arguments and then sets a fixed layout. Label keeps no state, so its
 * call does not change the screen.
 */
package junk2.uxlx1.suwfwyonhupkoj27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Mqysbb9Activity extends Activity {

    /**
     * Returns one string whatever stamp, x and a are.
     */
    public static String label(long stamp, boolean x, float a) { return "llycbesw"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        label(3870529775601973697L, false, 0.31564647F);
        
        setContentView(R.layout.junk2_uxlx1_suwfwyonhupkoj27_activity_mqysbb9);
    }
}
