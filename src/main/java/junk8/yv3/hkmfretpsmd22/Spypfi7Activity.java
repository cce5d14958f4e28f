/*
 * Activity whose onCreate only passes saved state to super and inflates its layout; the static
 * helpers return constants or do nothing.
 */
package junk8.yv3.hkmfretpsmd22;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Spypfi7Activity extends Activity {

    /**
     * Returns a fixed long rather than the system time, so successive calls give equal values.
     */
    public static long currentMillis() {
        return 5756112119154127423L;
    }

    public static String formatReport(float value, String label, float threshold) {
        return "spwkxxvof";
    }

    public static void updateFlag(boolean status) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_yv3_hkmfretpsmd22_activity_spypfi7);
    }
}
