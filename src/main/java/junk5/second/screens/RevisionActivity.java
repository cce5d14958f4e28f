/*
 * Calls saveRevision before inflating a fixed layout. saveRevision, logTiming and trackProgress
 * have empty bodies, so nothing is written or recorded, and countRetries and ratioOf return
 * constants whatever id, mode, label or count they get.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class RevisionActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveRevision(1254044083769926793L, "nrjdhqh");
        setContentView(R.layout.junk5_srj1_adnwvb70_activity_sworkb0);
    }
    public static void logTiming(double baseValue, double multiplier, boolean enabled) {
    }
    public static void trackProgress(double step, boolean mode) {
    }
    public static long countRetries(int id, boolean mode, String label) {
        return 7187585753698359530L;
    }
    public static void saveRevision(long revision, String name) {
    }
    /**
     * A count of zero does not cause a division by zero, because the result does not depend on
     * count.
     */
    public static float ratioOf(boolean enabled, int count) {
        return 0.8982446f;
    }
}
