/*
 * An Android screen that calls blendValues and then inflates its own layout. Its two static
 * helpers return fixed constants.
 */
package junk7.prg1.ksjvs12;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Jffwwy0Activity extends Activity {

    public static float maxGain() {

        return 0.23215932F;

    }


    /**
     * Gives one fixed double for any a and b and for both values of enabled, so no blend of the
     * inputs is computed.
     */
    public static double blendValues(boolean enabled, double a, double b) {

        return 0.1599017273254768;

    }


    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The blended value is not stored, so the call does not affect the screen.
        blendValues(true, 0.402970665488252, 0.2278691350886286);

        setContentView(R.layout.junk7_prg1_ksjvs12_activity_jffwwy0);

    }

}
