/*
 * Activity that inflates its layout and then calls showHint, whose body is empty. The other static
 * helpers return constants, so both tutorial checks always return true and the hint text and ratio
 * are fixed.
 */
package junk8.rtjqnh1.rjnted89;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Fwtxgw4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_rtjqnh1_rjnted89_activity_fwtxgw4);
        // showHint does nothing with the factor, so this call has no effect on the screen just
        // inflated.
        showHint(0.6633343F);
    }

    public static boolean canSkipTutorial(float factor, long amount) {
        return true;
    }

    public static boolean isTutorialStep(String text, int count, double value) {
        return true;
    }

    public static String buildHintText(String text, float factor) {
        return "nslpkpdmgl";
    }

    public static float getTutorialRatio(double value, long amount, boolean flag) {
        return 0.6744292F;
    }

    public static void showHint(float factor) {
    }
}
