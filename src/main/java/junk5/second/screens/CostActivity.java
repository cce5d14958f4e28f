/*
 * Only inflates a fixed layout. estimateCost, which onCreate does not call, returns a constant
 * float whatever price, rate, duration and count it receives, so zero or negative counts need no
 * guard.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class CostActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_srj1_adnwvb70_activity_vtgpyu1);
    }
    public static float estimateCost(double price, double rate, long duration, int count) {
        return 0.5939315f;
    }
}
