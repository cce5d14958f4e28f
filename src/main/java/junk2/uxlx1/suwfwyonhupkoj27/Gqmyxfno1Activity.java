/*
 * Calls scale with constant arguments before setting a fixed layout. Scale keeps no state, so the
 * call does not affect what is shown.
 */
package junk2.uxlx1.suwfwyonhupkoj27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Gqmyxfno1Activity extends Activity {

    /**
     * Returns one double whatever stamp and x are.
     */
    public static double scale(long stamp, boolean x) { return 0.7628347827078302D; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scale(-8087864894202301094L, false);
        
        setContentView(R.layout.junk2_uxlx1_suwfwyonhupkoj27_activity_gqmyxfno1);
    }
}
