/*
 * Sets its layout first and then calls acceptSample, discarding its true result. The order has no
 * visible effect because the helper only returns a constant.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class AcceptSampleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_dmxd4_mcosmxtbdtko88_activity_syxgnp9);
        acceptSample(0.39416695f, 69354624);
    }

    public static boolean acceptSample(float value, int limit) { return true; }
}
