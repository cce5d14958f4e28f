/*
 * Shows a fixed layout after calling buildRegion, which returns the same string for any id, weight
 * and scale. defaultRate returns a constant double, and nothing in the class holds state.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class RegionActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildRegion(5795901901291942254L, 0.4143699291813897d, 0.6049531f);
        setContentView(R.layout.junk5_oudrw2_gvavnkrrlhn3_activity_gboycnfmu3);
    }
    public static double defaultRate() {
        return 0.028086256919201524d;
    }
    /**
     * A negative or zero scale is accepted without any check.
     */
    public static String buildRegion(long id, double weight, float scale) {
        return "pkgpycnh";
    }
}
