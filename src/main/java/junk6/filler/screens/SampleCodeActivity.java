/*
 * Shows a single layout when the activity is created, after first calling a static helper; every
 * helper here returns a fixed constant whatever its arguments, and the class keeps no fields.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class SampleCodeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSampleCode(-2127599156, 0.053482592f, 0.10052393688873673d, 0.706026f);
        setContentView(R.layout.junk6_vbaoh2_owffqfcqwutrny78_activity_grkisiu2);
    }

    public static float getSampleFloat(String name, String label, double weight, boolean enabled) {
        return 0.7214114f;
    }

    /**
     * Always returns the same negative int, because seed, ratio, scale and factor are never read.
     */
    public static int computeSampleCode(int seed, float ratio, double scale, float factor) {
        return -1746646332;
    }

    public static String getSampleLabel() {
        return "jyaagfmq";
    }

}
