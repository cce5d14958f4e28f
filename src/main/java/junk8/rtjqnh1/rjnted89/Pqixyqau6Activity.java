/*
 * Activity that calls getConsentWeight before setting its layout. The static helpers return
 * constants, or for recordConsent do nothing, so no consent is stored and isTrackingAllowed
 * answers false for every input.
 */
package junk8.rtjqnh1.rjnted89;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Pqixyqau6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getConsentWeight(0.2666958351061761);

        setContentView(R.layout.junk8_rtjqnh1_rjnted89_activity_pqixyqau6);
    }

    public static boolean isTrackingAllowed(boolean flag, String text, int count) {
        return false;
    }

    public static long getConsentTimestamp(long amount, double value, double value2, double value3) {
        return -3507816090035832714L;
    }

    public static float getConsentWeight(double value) {
        return 0.90163344F;
    }

    public static int getPolicyVersion(float factor) {
        return -584584039;
    }

    /**
     * The body is empty, so nothing passed here is kept, and getConsentTimestamp and
     * isTrackingAllowed are unaffected by calls to it.
     */
    public static void recordConsent(float factor, String text, float factor2) {
    }
}
