/*
 * Shows a single screen from its layout resource; onCreate inflates the layout and then calls
 * checkFlag, a static helper that returns true whatever its arguments, and drops that result.
 */
package junk0.bkpo1.fsqxwutf77;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ctfjtreva0Activity extends Activity {

    /**
     * Returns true for every combination of arguments, so the call in onCreate cannot change what
     * is shown.
     */
    public static boolean checkFlag(boolean enabled, String label, float ratio, boolean verbose) {return true;}
    public static double computeRatio(long count, boolean strict, int level) {return 0.21802400317707293;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_bkpo1_fsqxwutf77_activity_ctfjtreva0);
        checkFlag(false, "isxujrm" , 0.639967F, false);
    }

}
