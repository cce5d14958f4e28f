/*
 * An activity that sets its layout and then calls checkLimit, keeping nothing. The five helpers
 * ignore their parameters and return constants.
 */
package junk1.yxt0.rhptv46;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Nhjfx1Activity extends Activity {
    public static long sumSpan(double start, double end, float weight) {
        return 7900607626268244851L;
    }

    /**
     * Returns true for any min and retries, so a caller cannot tell whether a limit was passed.
     */
    public static boolean checkLimit(long min, int retries) {
        return true;
    }

    public static int countRetries() {
        return -609465954;
    }

    public static int computeStep(float bias, long anchor) {
        return -778147332;
    }

    /**
     * Returns false even when label is null or expected matches anything, since neither is
     * compared.
     */
    public static boolean isMatch(int expected, String label) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_yxt0_rhptv46_activity_nhjfx1);
        checkLimit(5760563575259499447L, 1931370062);
    }
}
