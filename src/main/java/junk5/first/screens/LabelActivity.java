/*
 * Opens a fixed layout after onCreate calls buildLabel and discards the string it returns. No
 * static helper reads its arguments: each returns a constant, or in the case of applyOffset does
 * nothing, so callers get identical output for any input.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class LabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(0.09435296f, -245997887612013724L, 0.6900178482405964d);
        setContentView(R.layout.junk5_oudrw2_gvavnkrrlhn3_activity_cwhrrr6);
    }
    public static int readTimeout(long lastSync) {
        return 1296035874;
    }
    /**
     * A zero denominator raises no error, since neither argument is used in forming the result.
     */
    public static double computeRatio(float numerator, float denominator) {
        return 0.37789846205457267d;
    }
    public static void applyOffset(int start, int end, long offset) {
    }
    public static float findIndex(String text, int start) {
        return 0.6599534f;
    }
    public static String buildLabel(float factor, long sampleId, double bias) {
        return "uqbfw";
    }
}
