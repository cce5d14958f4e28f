/*
 * On creation, calls trackProgress with literals before inflating its layout; the other static
 * helpers are independent of it, keep no shared state, and return constants or nothing regardless
 * of their arguments.
 */
package junk7.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class ProgressActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackProgress("ftnxjwnq", 0.28410953f);
        setContentView(R.layout.junk7_fc4_rgxuwnuk81_activity_aujytkuxw3);
    }

    public static boolean checkFlag(long amount, double ratio, String text, int count) { return false; }
    public static void logEvent(String text) {}
    public static long readTimestamp(String text, int count) { return -5040637325929936658L; }
    public static double readRatio(int count) { return 0.9881551606001879d; }
    public static void trackProgress(String text, float factor) {}
}
