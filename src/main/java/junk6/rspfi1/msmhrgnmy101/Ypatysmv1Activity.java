/*
 * Activity that inflates its layout and then calls rateFloatByFlag, dropping its result. All three
 * static helpers return constants that do not depend on their arguments, so a null label or either
 * flag value yields the same output.
 */
package junk6.rspfi1.msmhrgnmy101;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ypatysmv1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_rspfi1_msmhrgnmy101_activity_ypatysmv1);
        rateFloatByFlag("pmecmmcktj", -7841747208490272287L, false);
    }

    public static String labelStringPrefix(String input) {
        return "lvpw";
    }

    public static float rateFloatByFlag(String label, long id, boolean flag) {
        return 0.9236778F;
    }

    public static float scoreFloatCombo(String label, double ratio, boolean flag, String tag) {
        return 0.766004F;
    }
}
