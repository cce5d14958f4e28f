/*
 * Android screen that calls getLabel, which always returns the same string whatever text and seed
 * are passed, then inflates its layout resource.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class LabelActivity extends Activity {
    public static String getLabel(String text, long seed) {
        return "caowqodu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel("ubgyxdywmq", 2646360805755350941L);
        setContentView(R.layout.junk5_xahsv0_ausvyqcjs18_activity_booslkbrn1);
    }
}
