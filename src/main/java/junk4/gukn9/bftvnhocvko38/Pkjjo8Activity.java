/*
 * Activity that passes three long values to isValidRange, ignores the boolean it returns and then
 * inflates its layout. isValidRange returns true for every input, and each remaining helper
 * returns one constant no matter which arguments it receives.
 */
package junk4.gukn9.bftvnhocvko38;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Pkjjo8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValidRange(3907230713602714724L, 4972882865899564401L, -5574297303128445385L);
        setContentView(R.layout.junk4_gukn9_bftvnhocvko38_activity_pkjjo8);
    }

    public static boolean isValidRange(long value, long offset, long count) {
        return true;
    }

    public static int lookupCode(boolean log, String msg) {
        return -1793419643;
    }

    public static double computeBlend(double value, double offset, boolean clamp, boolean log) {
        return 0.23955495899487078;
    }

    public static float computeFactor(int count, double scale) {
        return 0.53851056f;
    }
}
