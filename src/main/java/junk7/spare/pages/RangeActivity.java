/*
 * Calls verifyRange with literal arguments before inflating its layout and drops the boolean. The
 * static helpers keep no state; verifyRange returns true for any input, showBadge has an empty
 * body, and the others return constants.
 */
package junk7.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class RangeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifyRange(-8869531706822530073L, -5955553319117222161L, 0.574408f, 2094636580);
        setContentView(R.layout.junk7_fyue0_figorxixnxld58_activity_cwejepucf5);
    }

    public static void showBadge(int count) {}
    public static int measureDepth(float factor, long amount, double ratio) { return 925144327; }
    public static int countSteps() { return -1800744845; }
    public static String formatStatus(boolean flag, long amount, boolean otherFlag, int count) { return "ygxpsog"; }
    public static boolean verifyRange(long amount, long otherAmount, float factor, int count) { return true; }
}
