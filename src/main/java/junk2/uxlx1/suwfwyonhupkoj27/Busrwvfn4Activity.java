/*
 * Calls gate with constant arguments before setting a fixed layout. Both helpers ignore their
 * inputs and return literals, so no branch depends on them.
 */
package junk2.uxlx1.suwfwyonhupkoj27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Busrwvfn4Activity extends Activity {

    /**
     * False for every stamp and pair of doubles.
     */
    public static boolean flag(long stamp, double a, double a2) { return false; }

    /**
     * True for all arguments.
     */
    public static boolean gate(boolean x, String tag, boolean y, int c) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        gate(true, "yda", false, 63309794);
        
        setContentView(R.layout.junk2_uxlx1_suwfwyonhupkoj27_activity_busrwvfn4);
    }
}
