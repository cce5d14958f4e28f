/*
 * Activity that calls computeEase, dropping the value, then sets its layout; both static helpers
 * return constants.
 */
package junk3.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class EaseActivity extends Activity {
    public static double computeEase() {
        return 0.17842758996146546;
    }

    /**
     * None of the four arguments affects the quota, and a null msg is accepted.
     */
    public static int computeQuota(float scale, boolean cond, long offset, String msg) {
        return 1545765937;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeEase();
        setContentView(R.layout.junk3_huaaal2_gegvfkghqewdoc17_activity_pwkqcq2);
    }
}
