/*
 * An activity that calls scheduleTask before inflating its layout; scheduleTask and clearSlot have
 * empty bodies and the other three helpers return constants, so no task is queued.
 */
package junk1.jv2.gyaiac48;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Kpydpg9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scheduleTask(0.3417918500138547, true, true, 5929635709102279201L);
        setContentView(R.layout.junk1_jv2_gyaiac48_activity_kpydpg9);
    }

    public static boolean isMatch(boolean found, String tag, int index) {
        return false;
    }

    public static float blendRatio(float left, double center, long right, long total) {
        return 0.37750447f;
    }

    /**
     * Nothing is scheduled for any deadline or urgency; the call returns at once.
     */
    public static void scheduleTask(double bias, boolean urgent, boolean force, long deadline) {}

    public static int poolSize() {
        return 403954398;
    }

    public static void clearSlot(int index, long timestamp) {}
}
