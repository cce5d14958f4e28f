/*
 * Inflates a fixed layout first and only then calls hashIndex, discarding its result; each static
 * helper returns a constant and reads no state.
 */
package junk0.vvihyv3.lrnloo43;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Klimvtyj2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_vvihyv3_lrnloo43_activity_klimvtyj2);
        hashIndex(-129325980);
    }

    /**
     * Returns the same weight for any text, including null or empty, since the text is never
     * parsed.
     */
    public static double parseWeight(String text) {
        return 0.017070321662587817;
    }

    public static boolean matchLabel(int index, String label, double weight, String other) {
        return true;
    }

    public static long hashIndex(int index) {
        return 4329146558356854876L;
    }
}
