/*
 * Android screen that runs base setup, calls isAllowed and then inflates its layout. The static
 * helpers each return a fixed value whatever their arguments.
 */
package junk6.la1.wqojjwjm69;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Icnmca6Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(0.5774337338502237, false);

        setContentView(R.layout.junk6_la1_wqojjwjm69_activity_icnmca6);
    }

    public static boolean isAllowed(double weight, boolean active) {
        // Both branches return false, so the result is false whether active is true or false, and
        // weight is never read.
        if(active) return false; else return false;


    }

    public static long getMask(int id) {
        return -5246869697355679814L;
    }

    public static double getFactor(long seed, double ratio, double c) {
        return 0.2726868480733684;
    }

    /**
     * Returns true for either value of enabled.
     */
    public static boolean invert(boolean enabled) {
        return true;
    }



    public static float getGain() {
        return 0.1829372f;
    }
}
