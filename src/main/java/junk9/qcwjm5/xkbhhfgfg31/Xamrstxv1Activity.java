/*
 * Activity that passes a literal to a static helper returning a constant string, discards it, and
 * inflates its layout.
 */
package junk9.qcwjm5.xkbhhfgfg31;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Xamrstxv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        exportTag(0.7100385868283166);
        setContentView(R.layout.junk9_qcwjm5_xkbhhfgfg31_activity_xamrstxv1);
    }

    public static String exportTag(double mid) {
        return "hcmlooqt";
    }
}
