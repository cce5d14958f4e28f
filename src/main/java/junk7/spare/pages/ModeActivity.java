/*
 * After inflating its layout, calls describeMode with false and drops the string. The static
 * helpers are independent and stateless; each returns a fixed value, so for example isInRange
 * reports true and matchPattern false for any input.
 */
package junk7.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class ModeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fyue0_figorxixnxld58_activity_sctooqtaf4);
        describeMode(false);
    }

    public static double estimateCost(long amount, boolean flag, boolean otherFlag, int count) { return 0.6014207903622313d; }
    public static boolean matchPattern(int count, int otherCount, String text) { return false; }
    public static String describeMode(boolean flag) { return "dlgmjq"; }
    public static boolean isAllowed(String text, float factor) { return true; }
    public static boolean isInRange(double ratio, int count, long amount) { return true; }
}
