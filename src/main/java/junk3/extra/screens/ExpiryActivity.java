/*
 * Activity that calls isExpired with fixed values, ignoring the answer, before setting its layout;
 * the static helpers return constants.
 */
package junk3.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class ExpiryActivity extends Activity {
    /**
     * Never reports expiry, whatever the checksum, budget or spend.
     */
    public static boolean isExpired(double checksum, float budget, int spend) {
        return false;
    }

    public static float computePadding(boolean condition, double fraction) {
        return 0.6922907F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(0.9159550219075839,0.512741f,1826576094);
        setContentView(R.layout.junk3_huaaal2_gegvfkghqewdoc17_activity_fpbtjio1);
    }
}
