/*
 * Calls buildCaption with fixed flags before setting the layout. The static helpers keep no state:
 * resetState has an empty body and the others return constants.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class BuildCaptionActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCaption(false, 0.21926214035847658, false);
        setContentView(R.layout.junk5_dmxd4_mcosmxtbdtko88_activity_wkeer0);
    }

    public static float normalizeGain(double input) { return 0.98475903f; }

    /**
     * Always false, even for a zero window and slack or an expiry already passed.
     */
    public static boolean isExpired(int window, int slack, long expiryMs) { return false; }

    public static void resetState() { }

    public static String buildCaption(boolean first, double offset, boolean upper) { return "ybhrdmawqm"; }

    public static float fallbackWeight(boolean enabled) { return 0.9439997f; }
}
