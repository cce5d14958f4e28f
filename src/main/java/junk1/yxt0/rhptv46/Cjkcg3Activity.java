/*
 * An activity that passes a rate, duration and tag to recordEvent in onCreate and then sets its
 * layout. The other helpers return fixed values regardless of input.
 */
package junk1.yxt0.rhptv46;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Cjkcg3Activity extends Activity {
    /**
     * No iteration happens between startIndex and endIndex; the same negative int comes back even
     * when start exceeds end.
     */
    public static int sumCodes(long startIndex, long endIndex, float bias) {
        return -793624656;
    }

    /**
     * The body is empty, so the event passed from onCreate is neither stored nor sent anywhere in
     * this class.
     */
    public static void recordEvent(double rate, long duration, String tag) {
    }

    public static boolean checkSignal(boolean active, int bias, float floor, String suffix) {
        return true;
    }

    public static long estimateDelay(float target, long current, double duration) {
        return 1968658090223797399L;
    }

    public static String formatKey(long count) {
        return "faps";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent(0.03991625550016187, -3687939873544093008L, "tbtujfrrax");
        setContentView(R.layout.junk1_yxt0_rhptv46_activity_cjkcg3);
    }
}
