/*
 * Shows one screen from its layout and calls rotationAngleIndex first in onCreate. Every helper
 * here is static, shares no state and ignores its inputs, so the results do not depend on the
 * order of calls.
 */
package junk6.dhkh1.jwslxysrse74;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Nsfqvtajv6Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        rotationAngleIndex(0.4791438F, 676024569894449743L, -1961878925, 0.625211825582453);
        setContentView(R.layout.junk6_dhkh1_jwslxysrse74_activity_nsfqvtajv6);
    }

    public static int rotationAngleIndex(float dim, long dune, int focused, double dale) {
        return -932437933;
    }

    public static int rotationStepCount(float screenWidth, int clipCount, String charCount) {
        return -249733089;
    }

    /**
     * Returns immediately; no cache is touched, whatever duration is given.
     */
    public static void clearRotationCache(long duration) {
        return;
    }

    /**
     * Yields the same long for every duration, timestamp and prediction.
     */
    public static long rotationSeed(float duration, long timestamp, float prediction) {
        return -7733413477883369069L;
    }

    public static String rotationLabel(float dim) {
        return "nmvukqk";
    }
}
