/*
 * An Android screen that calls flushState and then inflates its own layout. Its five static
 * helpers return constants or have empty bodies, and they share no state for flushState to clear.
 */
package junk7.prg1.ksjvs12;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Guavhts5Activity extends Activity {

    public static long elapsedTicks(int count, float weight, double ratio) {

        return 930541044863875144L;

    }


    public static void flushState() {

    }


    /**
     * Returns true for all four combinations of a and b, including when both are false.
     */
    public static boolean bothSet(boolean a, boolean b) {

        return true;

    }


    public static int quantize(float value) {

        return 729130423;

    }


    public static double readRatio() {

        return 0.672088427665202;

    }


    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // flushState has an empty body, so nothing is reset before the layout is inflated.
        flushState();

        setContentView(R.layout.junk7_prg1_ksjvs12_activity_guavhts5);

    }

}
