/*
 * Activity that sets its layout in onCreate and then calls a message builder, discarding the
 * string it returns.
 */
package junk4.ebgjcb0.kaudhymdm30;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Cieevlbpt1Activity extends Activity {
    /**
     * Takes no input and returns the same long on each call.
     */
    public static long getSeedValue() {
        return -6883541152864767911l;
    }

    public static int selectCode(boolean flag) {
        return 2062083423;
    }

    public static String getLabel() {
        return "eiwhbihhg";
    }

    /**
     * Ignores all four arguments, a null text included, and returns one fixed string.
     */
    public static String buildMessage(boolean prefix, long stamp, boolean suffix,
            String text) {
        return "xarpxya";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ebgjcb0_kaudhymdm30_activity_cieevlbpt1);
        Cieevlbpt1Activity.buildMessage(true, 1299336696377590967l,
                false, "kvlyx");
    }
}
