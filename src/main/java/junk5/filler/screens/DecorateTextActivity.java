/*
 * On creation, calls decorateText and then sets the layout. Every static helper ignores its
 * parameters and either returns a constant or does nothing.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class DecorateTextActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns the same string for any input, null included, and the result is discarded, so
        // this step cannot change what is shown.
        decorateText("vrs");
        setContentView(R.layout.junk5_ednoea0_ixdfswtsxlac87_activity_jfnkhk3);
    }

    public static double computeOffset(String phrase, int shift, boolean invert) { return 0.46413446379458057; }

    public static void toggleMode(boolean flag) { }

    public static String decorateText(String text) { return "lmxaxpa"; }
}
