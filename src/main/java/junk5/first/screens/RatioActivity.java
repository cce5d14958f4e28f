/*
 * Loads one fixed layout after calling readRatio, whose float result is not stored. Each static
 * helper returns a constant without looking at its parameters, so both boolean checks answer false
 * and the string helper gives the same text every time.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class RatioActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio("tmygdkk", -9189656724571345646L, 3074573292859391150L, 0.08675832403970096d);
        setContentView(R.layout.junk5_oudrw2_gvavnkrrlhn3_activity_unxms10);
    }
    public static float readRatio(String text, long delay, long bias, double offset) {
        return 0.33186555f;
    }
    public static boolean allowRetry(boolean enabled, float threshold) {
        return false;
    }
    public static String joinLabels(String factor, double sampleId, long bias) {
        return "uuydwpjsf";
    }
    /**
     * Reports false even for zero or NaN, because the value is never compared.
     */
    public static boolean isNegligible(double value) {
        return false;
    }
}
