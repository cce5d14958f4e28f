/*
 * An activity that calls checkFlags with literal arguments in onCreate, ignores the outcome, and
 * inflates its layout.
 */
package junk1.yxt0.rhptv46;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Iqvaer7Activity extends Activity {
    /**
     * Returns false for every combination of flags and any label, including null, since no
     * parameter is read.
     */
    public static boolean checkFlags(boolean force, String label, boolean enabled, boolean hidden) {
        return false;
    }

    public static double rateFactor(boolean fast, float ratio) {
        return 0.6574672707416491;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlags(true, "qoybtmdlx", true, false);
        setContentView(R.layout.junk1_yxt0_rhptv46_activity_iqvaer7);
    }
}
