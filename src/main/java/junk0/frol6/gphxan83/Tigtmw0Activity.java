/*
 * Displays one fixed layout on creation, after calling computeCount, which returns the same
 * negative int for any limit, mode or seed; onCreate ignores that value.
 */
package junk0.frol6.gphxan83;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Tigtmw0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        computeCount(0.7402782759804966, false, 1312863397078030353L);
        setContentView(R.layout.junk0_frol6_gphxan83_activity_tigtmw0);
    }

    public static int computeCount(double limit, boolean loose, long seed) {
        return -2097235529;
    }
}
