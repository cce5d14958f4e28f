/*
 * Shows one screen that calls getSyncInterval before inflating its layout; getSyncInterval returns
 * a fixed double and setSyncRate has an empty body, so no rate is kept.
 */
package junk3.kk0.qvymhparok21;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Upyll1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSyncInterval();
        setContentView(R.layout.junk3_kk0_qvymhparok21_activity_upyll1);
    }

    public static double getSyncInterval() {
        return 0.27533124975243417;
    }

    public static void setSyncRate(double current, float total) {

    }
}
