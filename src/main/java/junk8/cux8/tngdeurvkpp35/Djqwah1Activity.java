/*
 * Before inflating its layout, onCreate calls qualityScore and discards the float; formatCode,
 * stepSize and recordSample are static helpers with fixed results or empty bodies and hold no
 * state.
 */
package junk8.cux8.tngdeurvkpp35;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Djqwah1Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        qualityScore();
        setContentView(R.layout.junk8_cux8_tngdeurvkpp35_activity_djqwah1);
    }

    /**
     * Returns a constant code string regardless of code, prefix or scale.
     */
    public static String formatCode(int code, String prefix, float scale) {
        return "yqeeylnl";
    }

    public static long stepSize(double ratio, int index, float weight) {
        return -7009166257126100921L;
    }

    public static float qualityScore() {
        return 0.30418986F;
    }

    /**
     * The body is empty, so no sample is kept.
     */
    public static void recordSample(double value, int index) {
    }
}
