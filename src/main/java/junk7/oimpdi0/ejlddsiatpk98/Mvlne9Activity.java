/*
 * An Android screen whose onCreate only passes to the superclass and inflates its own layout. Each
 * of its five static helpers returns a constant or does nothing, whatever arguments it gets.
 */
package junk7.oimpdi0.ejlddsiatpk98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Mvlne9Activity extends Activity {

    /**
     * Returns one fixed string for every key, null included, because the key is never read.
     */
    public static String normalizeKey(String key) {

        return "eqqci";

    }


    public static double noiseFloor() {

        return 0.08090705666770537;

    }


    /**
     * The score is the same for any pair of strings, any stamp and either strict setting.
     */
    public static double scoreMatch(long stamp, String left, String right, boolean strict) {

        return 0.9018716402633632;

    }


    public static double weightFor(String key, double ratio) {

        return 0.2407334185484694;

    }


    /**
     * The body is empty, so no progress value is kept.
     */
    public static void trackProgress(float value, double ratio) {

    }


    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_oimpdi0_ejlddsiatpk98_activity_mvlne9);

    }

}
