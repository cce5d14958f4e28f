/*
 * On creation, calls buildPath with literals before the layout is inflated and discards the
 * string. The static helpers keep no state; buildPath returns the same string for any text and
 * ratio, and the rest return constants.
 */
package junk7.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class PathActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildPath("ysffnseq", 0.2883413323649222d);
        setContentView(R.layout.junk7_fyue0_figorxixnxld58_activity_apqir8);
    }

    public static long calcInterval(float factor, long amount, float otherFactor, double ratio) { return -6183533706437352982L; }
    public static String buildPath(String text, double ratio) { return "ngnpjo"; }
    public static boolean isActive() { return true; }
    public static boolean checkEnabled(boolean flag) { return false; }
}
