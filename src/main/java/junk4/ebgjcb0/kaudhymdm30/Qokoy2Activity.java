/*
 * Activity that sets its layout and then applies an option through a static helper whose result is
 * discarded.
 */
package junk4.ebgjcb0.kaudhymdm30;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Qokoy2Activity extends Activity {
    /**
     * Returns true for any input, a null name included.
     */
    public static boolean applyOption(boolean enabled, String name, long value) {
        return true;
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void logEvent(int code, double value, boolean flag, String message) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ebgjcb0_kaudhymdm30_activity_qokoy2);
        Qokoy2Activity.applyOption(true, "urh", -1321600543912236628l);
    }
}
