/*
 * Calls checkOption with literal arguments before inflating its layout and ignores the boolean;
 * checkOption returns false for any input, and the other static helpers likewise return fixed
 * floats.
 */
package junk7.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class OptionActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkOption(1019587340, "usl");
        setContentView(R.layout.junk7_fyue0_figorxixnxld58_activity_putqtov0);
    }

    public static boolean checkOption(int count, String text) { return false; }
    public static float blendValues(double ratio, double otherRatio) { return 0.75818473f; }
    public static float scoreValue(int count, boolean flag, float factor) { return 0.05527711f; }
}
