/*
 * A plain Activity that shows one layout when created. After setContentView it calls a static
 * helper. That helper, like the other three, ignores its arguments and either returns a fixed
 * value or does nothing at all.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class EmptyActivity extends Activity {

    public static String buildLabel(float x, long i, double dd, long l) {
        return "frbvgotce";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_yhrhe5_tddprmvfb28_activity_aowauenp1);
        buildLabel(0.4252293f, -5276220399157657744L, 0.22555787845431197, -2154044532719413859L);
    }

    public static double computeRate(float y, String s, int i) {
        return 0.7108094164114742;
    }

    public static boolean isEnabledFlag(double dd, float y, long i) {
        return true;
    }

    public static void applyOption(String s, boolean b) {
    }
}
