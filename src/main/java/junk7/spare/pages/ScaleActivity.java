/*
 * Calls applyScale, whose body is empty, before inflating its layout; the other static helpers are
 * not called here, hold no state, and return constants regardless of their flags and counts.
 */
package junk7.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class ScaleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyScale(-1425548452, 0.24395067432403772d);
        setContentView(R.layout.junk7_fyue0_figorxixnxld58_activity_kpxduu7);
    }

    public static int pickLimit(boolean flag, int count) { return 475270778; }
    public static int computeMode(boolean flag, int count, boolean otherFlag, long amount) { return -44491815; }
    public static void applyScale(int count, double ratio) {}
}
