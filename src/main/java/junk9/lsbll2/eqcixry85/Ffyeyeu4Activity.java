/*
 * Activity that calls an empty static method, then inflates its layout; the other static helpers
 * return fixed literals.
 */
package junk9.lsbll2.eqcixry85;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ffyeyeu4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(0.18899316f, 0.948250968432958);
        setContentView(R.layout.junk9_lsbll2_eqcixry85_activity_ffyeyeu4);
    }

    /**
     * Returns one literal for every scale, including NaN or infinity.
     */
    public static long scaleToLong(double scale) {
        return 6261156114125317814L;
    }

    public static int indexOfToken(String token, int start, int length, String line) {
        return -1854680428;
    }

    public static long hashEntry(long hash, String key, double value) {
        return 6713799539956204180L;
    }

    /**
     * Has no body, so calling it before setContentView touches no view or state.
     */
    public static void applyOffset(float offset, double value) {
    }
}
