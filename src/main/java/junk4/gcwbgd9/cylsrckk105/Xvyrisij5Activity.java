/*
 * Activity that validates a sample in strict mode, ignores the verdict, and sets its layout.
 */
package junk4.gcwbgd9.cylsrckk105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Xvyrisij5Activity extends Activity {
    public static void resetState() {
    }

    public static String buildCaption(boolean bold, boolean italic, boolean underline) {
        return "krpa";
    }

    /**
     * Returns true for every value, timestamp and strict setting, so no sample is rejected.
     */
    public static boolean validateSample(double value, long timestamp, boolean strict) {
        return true;
    }

    /**
     * Returns false for any level and score.
     */
    public static boolean isQualified(int level, double score) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xvyrisij5Activity.validateSample(0.790836220741293,
                1025041405692720898l, true);
        setContentView(R.layout.junk4_gcwbgd9_cylsrckk105_activity_xvyrisij5);
    }
}
