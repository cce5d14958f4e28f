/*
 * Activity that calls a static ratio helper before inflating its layout and drops its result; all
 * four helpers return constants regardless of input.
 */
package junk9.qcwjm5.xkbhhfgfg31;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Kplatpl4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioBetween(0.4208163f, 0.41253763f);
        setContentView(R.layout.junk9_qcwjm5_xkbhhfgfg31_activity_kplatpl4);
    }

    /**
     * Reports true for every input, including zero counts or NaN ratios.
     */
    public static boolean isReady(int number, float ratio, int count) {
        return true;
    }

    public static String statusTag(boolean enabled) {
        return "kfocjlscj";
    }

    public static float defaultGain() {
        return 0.053058326f;
    }

    public static double ratioBetween(float ratioA, float ratioB) {
        return 0.7287076337667395;
    }
}
