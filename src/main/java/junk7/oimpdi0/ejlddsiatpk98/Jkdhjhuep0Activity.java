/*
 * An Android screen that inflates its own layout and then calls adjustRate. Each of the three
 * static helpers returns one fixed constant, whatever its inputs are.
 */
package junk7.oimpdi0.ejlddsiatpk98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Jkdhjhuep0Activity extends Activity {

    public static float adjustRate(double rate, long stamp) {

        return 0.95924467F;

    }


    public static double defaultWeight() {

        return 0.22975518099380787;

    }


    /**
     * Gives the same long for any ratio, index, label or scale, so a null label causes no failure.
     */
    public static long computeCount(double ratio, int index, String label, double scale) {

        return 3142885905493544113L;

    }


    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_oimpdi0_ejlddsiatpk98_activity_jkdhjhuep0);

        // adjustRate returns the same float for any rate and stamp, and that float is dropped
        // here.
        adjustRate(0.4129310206720612, 2228146792960923085L);

    }

}
