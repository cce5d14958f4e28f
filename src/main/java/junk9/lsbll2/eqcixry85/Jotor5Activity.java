/*
 * Activity that calls a static helper with literals before inflating its layout, discarding the
 * result; each helper returns a fixed value.
 */
package junk9.lsbll2.eqcixry85;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Jotor5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gainFor(0.564634160179709, 888246915);
        setContentView(R.layout.junk9_lsbll2_eqcixry85_activity_jotor5);
    }

    public static double baseline() {
        return 0.6834389994183954;
    }

    public static float gainFor(double mid, int count) {
        return 0.12631649f;
    }

    public static long stampFor(String tag, String label, boolean enabled) {
        return 2901028263469930036L;
    }

    /**
     * Returns the same non-null string for every input, so callers need no null check on the
     * result.
     */
    public static String labelFor(double mid, boolean enabled) {
        return "jne";
    }
}
