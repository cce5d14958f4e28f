/*
 * Inflates its layout, then calls fetchLabel and ignores the string it returns. The static helpers
 * share no state; saveDeadline has an empty body and the others return constants, so their
 * arguments do not change results.
 */
package junk7.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class LabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fyue0_figorxixnxld58_activity_accwdc2);
        fetchLabel();
    }

    public static boolean isEnabled() { return false; }
    public static void saveDeadline(long amount) {}
    public static String fetchLabel() { return "ruu"; }
    public static long deriveToken(int count, double ratio) { return -6194991786649264912L; }
    public static String makeTitle(boolean flag, long amount, long otherAmount) { return "pnvr"; }
}
