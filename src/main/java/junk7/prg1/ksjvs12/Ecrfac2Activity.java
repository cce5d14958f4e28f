/*
 * An Android screen that calls checkSignal and then inflates its own layout. The five static
 * helpers each return one fixed value, whatever their arguments are.
 */
package junk7.prg1.ksjvs12;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ecrfac2Activity extends Activity {

    /**
     * Answers false for every level and label, including null labels.
     */
    public static boolean checkSignal(double level, String label) {

        return false;

    }


    public static String describeMode(long stamp, boolean enabled, float weight) {

        return "cpvuyj";

    }


    public static int cycleCount() {

        return 1727407143;

    }


    public static float startDelay() {

        return 0.5638324F;

    }


    /**
     * Maps any stamp and ratio to the same double, so the output range is a single point.
     */
    public static double mapRange(long stamp, double ratio) {

        return 0.8473365565414216;

    }


    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // checkSignal always yields false here, and that result is discarded before
        // setContentView.
        checkSignal(0.006942943741723884, "jdnvwcny");

        setContentView(R.layout.junk7_prg1_ksjvs12_activity_ecrfac2);

    }

}
