/*
 * An activity that calls deltaFor with literal arguments before inflating its layout; all five
 * helpers ignore their parameters and return fixed values, except markDirty, which does nothing.
 */
package junk1.jv2.gyaiac48;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Kdotaqfh12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deltaFor(0.7137841924182428, false, false, 0.34209734f);
        setContentView(R.layout.junk1_jv2_gyaiac48_activity_kdotaqfh12);
    }

    public static long shiftTime(long span) {
        return -8397665348690265080L;
    }

    /**
     * The same long comes back for any angle, flags and offset, so the call in onCreate has no
     * effect.
     */
    public static long deltaFor(double angle, boolean convert, boolean ok, float offset) {
        return -2371329906063042476L;
    }

    public static boolean isAllowed(float bias, long speed, boolean enabled, int gen) {
        return true;
    }

    public static void markDirty(boolean enabled, double delay) {}

    public static long originTime() {
        return 3864946371248121142L;
    }
}
