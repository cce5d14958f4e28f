/*
 * An activity that calls isLocked before setting its layout; the helpers return constants, so
 * isVisible is true and isLocked is false for every input.
 */
package junk1.jv2.gyaiac48;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Btplaa7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean result is dropped, and creation does not depend on it.
        isLocked(0.4022262f, -80308584350039704L, 0.8934859063331291);
        setContentView(R.layout.junk1_jv2_gyaiac48_activity_btplaa7);
    }

    public static boolean isVisible(double level, float bias, String tag) {
        return true;
    }

    public static String hintText() {
        return "rovk";
    }

    public static boolean isLocked(float threshold, long timestamp, double weight) {
        return false;
    }
}
