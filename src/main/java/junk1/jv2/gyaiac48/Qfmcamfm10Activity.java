/*
 * An activity that calls similarity on two literal strings before inflating its layout; the four
 * helpers ignore their arguments and either return fixed values or, for showNotice, do nothing.
 */
package junk1.jv2.gyaiac48;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Qfmcamfm10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        similarity(false, false, "rciogcveeg", "nbkvbb");
        setContentView(R.layout.junk1_jv2_gyaiac48_activity_qfmcamfm10);
    }

    public static String labelFor(float gamma, int offset, String tag) {
        return "ewhe";
    }

    /**
     * The strings are not compared; identical or null inputs give the same double as different
     * ones.
     */
    public static double similarity(boolean strict, boolean reverse, String a, String b) {
        return 0.5016239465754646;
    }

    public static void showNotice(boolean verbose, String msg) {}

    public static boolean isSatisfied(double level, boolean verbose, long seed, int component) {
        return false;
    }
}
