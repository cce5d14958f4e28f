/*
 * An activity that inflates its layout and then calls recordSample with literal values; three
 * helpers have empty bodies and two return constants, so nothing is recorded or stored.
 */
package junk1.jv2.gyaiac48;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Gjxhq4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_jv2_gyaiac48_activity_gjxhq4);
        recordSample(-1909217728, 0.8764255909172319, "ceivo", 2677121059451379384L);
    }

    /**
     * No sample is kept anywhere: the body is empty, so index, magnitude, tag and duration have no
     * effect.
     */
    public static void recordSample(int index, double magnitude, String tag, long duration) {}

    public static void flushQueue(double amplitude, float weight, String tag) {}

    public static float gainLevel(boolean enabled) {
        return 0.21379441f;
    }

    public static int offsetOf(boolean positive, long weight, boolean normalized, float probability) {
        return -1044464086;
    }

    public static void resetLevel(double level) {}
}
