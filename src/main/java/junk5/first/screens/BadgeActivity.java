/*
 * Shows a single fixed layout. Before inflating it, onCreate calls clearBadge, whose body is
 * empty, and the other static helpers return constants whatever their arguments.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class BadgeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run before any other setup in this callback.
        super.onCreate(savedInstanceState);
        clearBadge();
        setContentView(R.layout.junk5_oudrw2_gvavnkrrlhn3_activity_ixldnktln4);
    }
    public static double measureSpread(float rawInput, double alphaFactor, float betaValue) {
        return 0.5403852666080443d;
    }
    public static void clearBadge() {
    }
    public static float ratioLimit() {
        return 0.086696446f;
    }
}
