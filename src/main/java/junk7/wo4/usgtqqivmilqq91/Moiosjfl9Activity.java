/*
 * Inflates its layout and afterwards calls applySettings, an empty static method, so nothing is
 * applied to the screen. The remaining helpers return fixed values regardless of input, and there
 * are no fields shared between them.
 */
package junk7.wo4.usgtqqivmilqq91;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Moiosjfl9Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_wo4_usgtqqivmilqq91_activity_moiosjfl9);
        applySettings(false, true, 3616957351383895856L, 0.8451725F);
    }

    public static boolean isEligible(int index) {
        return true;
    }

    /**
     * Yields a negative constant for every flag and ratio, so a caller treating it as a duration
     * would get a value below zero.
     */
    public static long timeoutMillis(boolean flag, double ratio) {
        return -704543610108740345L;
    }

    public static String modeName() {
        return "yrlo";
    }

    /**
     * The body is empty, so the arguments passed from onCreate are discarded.
     */
    public static void applySettings(boolean enabled, boolean verbose, long stamp, float weight) {

    }

    public static long offsetValue(int index, long stamp) {
        return -5641585332835631930L;
    }
}
