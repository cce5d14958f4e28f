/*
 * A bare Activity that shows one layout: onCreate runs the framework's setup, then sets the
 * content view. Its static helpers ignore their arguments and return fixed values.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class BlankActivity extends Activity {

    public static long getSeedValue() {
        return 658168217598051807L;
    }

    public static float calculateWeight(float x, String s, float y) {
        return 0.26503575f;
    }

    public static float measureOffset(long i, float y) {
        return 0.18433905f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSeedValue();
        setContentView(R.layout.junk9_yhrhe5_tddprmvfb28_activity_antsy6);
    }
}
