/*
 * Sets a fixed layout and then calls applyMargin, whose empty body means the margin value changes
 * nothing on the inflated views. The other two helpers return constant doubles independent of
 * their inputs.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class MarginActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_oudrw2_gvavnkrrlhn3_activity_hjjwmwk9);
        applyMargin(0.8964965f);
    }
    public static void applyMargin(float margin) {
    }
    /**
     * Returns the same value for any index, including negative ones, since no lookup is made.
     */
    public static double pickWeight(double weight, boolean enabled, int index) {
        return 0.6815832413656064d;
    }
    public static double baseScore() {
        return 0.6154158466947922d;
    }
}
