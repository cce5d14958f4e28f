/*
 * An activity that calls isInRange before inflating its layout; isInRange is true and isExpired is
 * false for every input.
 */
package junk1.jv2.gyaiac48;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Pjfospq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(0.008843005f, 1823829876);
        setContentView(R.layout.junk1_jv2_gyaiac48_activity_pjfospq1);
    }

    /**
     * No bounds are computed from offset or width, and the result is fixed.
     */
    public static boolean isInRange(float offset, int width) {
        return true;
    }

    public static boolean isExpired(long timestamp, double threshold, long delta, int limit) {
        return false;
    }
}
