/*
 * An activity that calls a hash helper with a fixed label, id and index before setting its layout,
 * ignoring the result; the five static helpers each return a constant and share no state, so their
 * results never depend on one another or on call order.
 */
package junk1.wb7.emtecuprqvgu65;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Lcnwmtplf0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHash("cdmqoumn", -5957799762030326906L, -198487537);
        setContentView(R.layout.junk1_wb7_emtecuprqvgu65_activity_lcnwmtplf0);
    }

    /**
     * Returns one int for every label, id and index.
     */
    public static int computeHash(String label, long id, int index) {
        return 1522562153;
    }

    public static String readLabel(boolean flag, double factor, long id, int limit) {
        return "oiuhhyfqtg";
    }

    public static long computeStamp(float scale, String label) {
        return -5356669081421279497L;
    }

    public static double computeScore(String label, boolean flag) {
        return 0.409297193194216;
    }

    public static double computeLimit(long id, boolean flag, float factor, boolean flag2) {
        return 0.8584310043534659;
    }
}
