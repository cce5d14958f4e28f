/*
 * Activity that calls describeState and then sets its content view; the static helpers return
 * constants and read neither the activity nor each other.
 */
package junk8.yvlcht3.jabtf90;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ytnbnbcn3Activity extends Activity {

    /**
     * Returns true for any offset and threshold.
     */
    public static boolean isStable(long offset, float threshold) {
        return true;
    }

    public static long lastTimestamp() {
        return -1278005355673185558L;
    }

    public static String labelFor(double value) {
        return "ytrnggs";
    }

    /**
     * The same string comes back for active true or false and for any level, so the state is not
     * reflected in the result.
     */
    public static String describeState(boolean active, float level) {
        return "pxefi";
    }

    public static double sampleRatio(boolean highDetail) {
        return 0.4814920909476944;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(true, 0.18007791f);
        setContentView(R.layout.junk8_yvlcht3_jabtf90_activity_ytnbnbcn3);
    }
}
