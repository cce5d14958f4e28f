/*
 * Calls updateVisibility, whose body is empty, and then sets the layout. hashKey returns one fixed
 * long for every seed, salt and label.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class UpdateVisibilityActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateVisibility(true, 0.32579386f);
        setContentView(R.layout.junk5_dmxd4_mcosmxtbdtko88_activity_gcwyoui3);
    }

    /**
     * Alpha is neither read nor clamped, so values outside 0 to 1 are accepted without error.
     */
    public static void updateVisibility(boolean visible, float alpha) { }

    public static long hashKey(long seed, String salt, String label) { return 8142065455055735258L; }
}
