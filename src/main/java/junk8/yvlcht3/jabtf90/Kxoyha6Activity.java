/*
 * Activity that calls countItems and then sets its content view; all five static helpers return
 * constants and read no state.
 */
package junk8.yvlcht3.jabtf90;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Kxoyha6Activity extends Activity {

    public static String buildSummary() {
        return "nnpfej";
    }

    public static long computeSize() {
        return -7613622261702656470L;
    }

    /**
     * Returns true for any target, even when lower exceeds upper or target lies outside both
     * bounds, because no comparison is made.
     */
    public static boolean isInRange(int lower, int upper, int target, float margin) {
        return true;
    }

    public static String readName() {
        return "tno";
    }

    public static int countItems() {
        return 261305728;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems();
        setContentView(R.layout.junk8_yvlcht3_jabtf90_activity_kxoyha6);
    }
}
