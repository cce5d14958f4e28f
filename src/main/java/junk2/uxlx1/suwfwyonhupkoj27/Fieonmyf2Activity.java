/*
 * Calls accept with constant arguments and then sets a fixed layout. Accept reads neither
 * argument, so its result is the same on every launch.
 */
package junk2.uxlx1.suwfwyonhupkoj27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Fieonmyf2Activity extends Activity {

    /**
     * True for any a and c, including NaN.
     */
    public static boolean accept(double a, int c) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        accept(0.15069480045984773D, 945933084);
        
        setContentView(R.layout.junk2_uxlx1_suwfwyonhupkoj27_activity_fieonmyf2);
    }
}
