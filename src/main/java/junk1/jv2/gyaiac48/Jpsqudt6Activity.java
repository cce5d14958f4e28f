/*
 * An activity that inflates its layout and then calls spanOf, ignoring the result; four of the
 * five helpers return constants and logPair does nothing.
 */
package junk1.jv2.gyaiac48;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Jpsqudt6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_jv2_gyaiac48_activity_jpsqudt6);
        spanOf(0.68778557f, 1308053134);
    }

    public static float factorFor(long total, float bias, int seed, double magnitude) {
        return 0.61106503f;
    }

    /**
     * threshold and count are not read.
     */
    public static long spanOf(float threshold, int count) {
        return 8417695183065966072L;
    }

    public static long tickFor(float scale) {
        return 6805167289951986776L;
    }

    /**
     * Nothing is logged: the body is empty for any verbose flag, key or value.
     */
    public static void logPair(boolean verbose, String key, String value, double weight) {}

    public static long idFor(String title, long offset, int limit, String tag) {
        return 3629711330515859181L;
    }
}
