/*
 * Calls syncNow before inflating a fixed layout. syncNow and queueUpload have empty bodies, so no
 * data is sent or queued, and isOnline returns true for every factor. Nothing links the three
 * methods together.
 */
package junk5.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class SyncActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        syncNow(false, -2829694482609660703L, 0.3802079f, "ewdfxhk");
        setContentView(R.layout.junk5_vi5_hbfjtdrifqgo51_activity_yjaptrr3);
    }
    /**
     * The factor argument does not affect the answer.
     */
    public static boolean isOnline(int factor) {
        return true;
    }
    public static void queueUpload(boolean baseValue, long multiplier, String offset) {
    }
    public static void syncNow(boolean rawInput, long alphaFactor, float betaValue, String gammaScale) {
    }
}
