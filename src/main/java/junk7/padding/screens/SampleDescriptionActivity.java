/*
 * Calls getSampleDescription, which returns a fixed string, and then sets the layout in onCreate.
 * The other static helpers ignore their arguments and return constants, while clearSampleBuffer
 * does nothing.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class SampleDescriptionActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSampleDescription();
        setContentView(R.layout.junk7_faf6_fjtysgkonme53_activity_vfssvyaat1);
    }

    /**
     * The body is empty, and the class has no field for it to clear.
     */
    public static void clearSampleBuffer(boolean flag, int count, long time) {
    }

    public static float getSampleBias(String name, float ratio, double weight) {
        return 0.29579622f;
    }

    public static double getSampleFraction(boolean flag, long time, double weight) {
        return 0.7968912965100704d;
    }

    public static String getSampleDescription() {
        return "diceqjnoqi";
    }
}
