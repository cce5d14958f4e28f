/*
 * Activity that formats an amount, drops the resulting string, and then sets its layout.
 */
package junk4.ebgjcb0.kaudhymdm30;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Uolatk6Activity extends Activity {
    public static double weighValue(long id, String name, double amount) {
        return 0.6026677612916198;
    }

    /**
     * Returns one fixed string whatever amount is passed, so zero, negative or NaN inputs give the
     * same result.
     */
    public static String formatAmount(double amount) {
        return "volfxg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uolatk6Activity.formatAmount(0.04727452386625686);
        setContentView(R.layout.junk4_ebgjcb0_kaudhymdm30_activity_uolatk6);
    }
}
