/*
 * Activity that calls countIntPair with two literal longs and a flag, drops the int result, and
 * then inflates its layout. Both helpers return fixed values without reading their parameters.
 */
package junk6.us0.agqbdpq14;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Iwoawnb6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countIntPair(2701936590039295885L, -1221903238922988833L, false);
        setContentView(R.layout.junk6_us0_agqbdpq14_activity_iwoawnb6);
    }

    public static int countIntPair(long first, long second, boolean flag) {
        return 1886023399;
    }

    public static long lookupLongByKey(String name, long value) {
        return -1280493881518190347L;
    }
}
