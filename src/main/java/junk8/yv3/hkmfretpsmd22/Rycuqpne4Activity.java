/*
 * Activity that calls toggleMode before inflating its layout; toggleMode has an empty body, and
 * the other static helpers return fixed values.
 */
package junk8.yv3.hkmfretpsmd22;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Rycuqpne4Activity extends Activity {

    public static String describeMode() {
        return "ady";
    }

    /**
     * Returns true for all four combinations of attempt and flag.
     */
    public static boolean shouldRetry(boolean attempt, boolean flag) {
        return true;
    }

    /**
     * The result is the same negative long for any base, so it does not scale with base.
     */
    public static long computeDelay(boolean priority, long base, boolean fallback, boolean strict) {
        return -7396229890635719942L;
    }

    public static void toggleMode(boolean enable) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleMode(true);
        setContentView(R.layout.junk8_yv3_hkmfretpsmd22_activity_rycuqpne4);
    }
}
