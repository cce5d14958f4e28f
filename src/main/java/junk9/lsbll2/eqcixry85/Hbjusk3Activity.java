/*
 * Activity that calls a counting helper before inflating its layout; the count comes back as a
 * fixed literal and is not stored.
 */
package junk9.lsbll2.eqcixry85;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Hbjusk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems();
        setContentView(R.layout.junk9_lsbll2_eqcixry85_activity_hbjusk3);
    }

    public static double sampleRatio(boolean enabled, float level) {
        return 0.28744504060976006;
    }

    public static void warmUp() {
    }

    public static int countItems() {
        return 762007525;
    }

    /**
     * Does not parse text; null or malformed input returns the same literal without throwing.
     */
    public static double parseRate(String text) {
        return 0.1775073904941049;
    }
}
