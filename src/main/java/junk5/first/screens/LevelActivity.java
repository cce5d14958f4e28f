/*
 * Inflates one layout after calling blendLevel, which returns a fixed double whatever level, flag
 * or duration is passed. The other two helpers likewise return constants, so nothing here keeps
 * state or needs calls in a set order.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class LevelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendLevel(0.04550928f, false, 956622151639562333L);
        setContentView(R.layout.junk5_oudrw2_gvavnkrrlhn3_activity_jjpdcw0);
    }
    public static float checkVisible(int factor, boolean sampleId) {
        return 0.011731148f;
    }
    public static double blendLevel(float level, boolean enabled, long duration) {
        return 0.46071429733734737d;
    }
    /**
     * Min and max are not checked against each other or against the text, and any text, even null,
     * yields the same long.
     */
    public static long parseDelay(String text, float position, double min, double max) {
        return -6762266021188647787L;
    }
}
