/*
 * Calls a tick helper and discards its result before inflating a fixed layout; the helpers return
 * constants and share no state.
 */
package junk0.vvihyv3.lrnloo43;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Fhqdbgia0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleToTicks(0.8730875E0f);
        setContentView(R.layout.junk0_vvihyv3_lrnloo43_activity_fhqdbgia0);
    }

    public static long scaleToTicks(float scale) {
        return -6600521790993913152L;
    }

    /**
     * Returns the same value whether flag is true or false.
     */
    public static long selectTicks(boolean flag) {
        return 1874951232217806973L;
    }
}
