/*
 * Runs validateEntry with fixed arguments, ignores the outcome and inflates a fixed layout; the
 * three helpers share no state and return constants.
 */
package junk0.vvihyv3.lrnloo43;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Mmhcnw8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateEntry(-1150742829871098516L, 0.8118463128127343, "qtrmtttnav");
        setContentView(R.layout.junk0_vvihyv3_lrnloo43_activity_mmhcnw8);
    }

    public static float readGain() {
        return 0.5001887E0f;
    }

    /**
     * Accepts every entry: the result is true even for a null label.
     */
    public static boolean validateEntry(long id, double value, String label) {
        return true;
    }

    /**
     * Returns one key whatever the prefix, suffix or flag, so distinct inputs give the same key.
     */
    public static long buildKey(String prefix, boolean flag, String suffix) {
        return -1967670690673186488L;
    }
}
