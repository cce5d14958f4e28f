/*
 * Sets one layout on creation after calling isSampleEnabled. The class has no fields, and each
 * static method returns a constant that depends on none of its parameters.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class SampleEnabledActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSampleEnabled();
        setContentView(R.layout.junk6_vbaoh2_owffqfcqwutrny78_activity_qibfjhsha1);
    }

    public static int getSampleIndex(String name) {
        return -815399814;
    }

    public static boolean isSampleReady(long time) {
        return true;
    }

    public static double getSampleDelay() {
        return 0.24249608272172662d;
    }

    /**
     * Returns true unconditionally, so the call in onCreate changes nothing the activity shows.
     */
    public static boolean isSampleEnabled() {
        return true;
    }

    public static double getSampleScale() {
        return 0.10674069800885588d;
    }

}
