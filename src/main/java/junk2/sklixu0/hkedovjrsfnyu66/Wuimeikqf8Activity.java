/*
 * Inflates its layout and then calls hashInputs, discarding its long. Nothing is hashed, because
 * the method returns one constant for any combination of flags, lang and the double.
 */
package junk2.sklixu0.hkedovjrsfnyu66;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Wuimeikqf8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_sklixu0_hkedovjrsfnyu66_activity_wuimeikqf8);
        hashInputs(false, false, "djwskexbht", 0.6617277587131798D);
    }

    public static long hashInputs(boolean exact, boolean invert, String lang, double flags) {
        return -2206114000561182616L;
    }

    public static double normalizeValue(float score, boolean enabled) {
        return 0.13677503262091073D;
    }
}
