/*
 * Activity that checks whether a name is allowed, ignores the answer, and sets its layout; the
 * other static helpers return constants or do nothing.
 */
package junk4.ebgjcb0.kaudhymdm30;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Xomcykny8Activity extends Activity {
    public static void recordSample(String name, double value) {
    }

    public static long sumOffsets(long start, int startShift, long end, int endShift) {
        return -2263267655983502216l;
    }

    /**
     * Returns false for any name, null included, so no name passes.
     */
    public static boolean isAllowed(String name) {
        return false;
    }

    public static boolean checkRange(long position, double lower, float upper) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xomcykny8Activity.isAllowed("mpyv");
        setContentView(R.layout.junk4_ebgjcb0_kaudhymdm30_activity_xomcykny8);
    }
}
