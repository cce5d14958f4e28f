/*
 * Calls measure with constant arguments and then sets a fixed layout. The five static helpers
 * ignore every parameter and return literals, so no value passes between them or into the view.
 */
package junk2.uejr2.ssmilfcrda82;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Qtvuv7Activity extends Activity {

    /**
     * Returns the same negative int for any z and msg.
     */
    public static int count(boolean z, long msg) { return -2060446009; }

    public static String label(boolean z) { return "sytp"; }

    /**
     * Returns a constant float; c, a, tag and r are not read.
     */
    public static float measure(int c, double a, String tag, float r) { return 0.8421149F; }

    /**
     * Returns the same double for every combination of the four arguments.
     */
    public static double ratio(long msg, int c, boolean z1, boolean z2) { return 0.4697222771464685D; }

    /**
     * Returns a fixed double for any b and e, so an e earlier than b changes nothing.
     */
    public static double span(long b, long e) { return 0.5688493245559276D; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measure(-973647332, 0.056314021300288175D, "lap", 0.10645312F);
        
        setContentView(R.layout.junk2_uejr2_ssmilfcrda82_activity_qtvuv7);
    }
}
