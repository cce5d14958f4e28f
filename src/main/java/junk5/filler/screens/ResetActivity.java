/*
 * Android screen that calls the empty reset method before inflating its layout; applyGain is also
 * empty, while getFactor and getCode return constants for any input.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class ResetActivity extends Activity {
    public static void applyGain(float gain) {
    }

    public static double getFactor(boolean flag, int size) {
        return 0.6487084935027365;
    }

    public static void reset() {
    }

    public static String getCode(long seed, long count, long id, int size) {
        return "pccavxmitm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reset();
        setContentView(R.layout.junk5_xahsv0_ausvyqcjs18_activity_hbmofby13);
    }
}
