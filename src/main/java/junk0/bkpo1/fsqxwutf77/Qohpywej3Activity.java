/*
 * Displays one screen from its layout; onCreate calls isValid before inflating it, and each static
 * helper returns a fixed literal regardless of its arguments.
 */
package junk0.bkpo1.fsqxwutf77;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Qohpywej3Activity extends Activity {

    public static float gainFactor(int first, int second) {return 0.5521303F;}
    public static long pickSeed(boolean flag, int count, double weight, int limit) {return -7170754569821549208L;}
    /**
     * isReady, like isValid below, returns true for every float, including NaN, since the
     * parameter is never read.
     */
    public static boolean isReady(float value) {return true;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isValid always returns true for any value, and nothing below reads it.
        isValid(0.952922F);
        setContentView(R.layout.junk0_bkpo1_fsqxwutf77_activity_qohpywej3);
    }

    public static float clampRatio(float value) {return 0.22886586F;}
    public static boolean isValid(float value) {return true;}
}
