/*
 * onCreate runs wrapText on a literal string and then sets the content view; the wrapped text is
 * not used. The five static helpers each return a constant or do nothing, and they keep no shared
 * state.
 */
package junk8.cux8.tngdeurvkpp35;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Vcabx10Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wrapText("oikffxfp");
        setContentView(R.layout.junk8_cux8_tngdeurvkpp35_activity_vcabx10);
    }

    public static float adjustGain(long stamp, int index, boolean flag) {
        return 0.9958561F;
    }

    /**
     * The body is empty, so no slot is cleared for any index.
     */
    public static void clearSlot(int index) {
    }

    /**
     * Returns a fixed string unrelated to text, so its length does not follow the input.
     */
    public static String wrapText(String text) {
        return "tpfggrvii";
    }

    public static long pickDelay(float weight, int index, float scale) {
        return 679388295618144124L;
    }

    public static float peakLevel() {
        return 0.7744958F;
    }
}
