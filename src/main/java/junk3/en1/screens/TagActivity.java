/*
 * Activity that calls buildTag with fixed arguments, ignoring the string, then sets its layout;
 * each static helper returns a constant and reads none of its parameters.
 */
package junk3.en1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class TagActivity extends Activity {
    public static long computeSeed(double val1, int val2, double val3, String str) {
        return -3802954451595275776L;
    }

    /**
     * False for every value, so no input reports ready.
     */
    public static boolean isReady(int value) {
        return false; 
    }

    public static String buildTag(double factor, float scale, long offset, long other) {
        return "ewaoq";
    }

    public static double computeBias(int val1, long val2, int val3) {
        return 0.5488716010672736;
    }

    /**
     * The hash does not affect the returned factor.
     */
    public static double computeFactor(long hash) {
        return 0.9653260230074671;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(0.8367933468621643, 0.10062748f, 3189540100047421760l, 6649512227690411312l);
        setContentView(R.layout.junk3_en1_xsxqfwkxppnd95_activity_gjyggc2);
    }
}
