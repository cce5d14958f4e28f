/*
 * Calls parseTimestamp on a literal string before inflating one layout, discarding the long it
 * returns. parseTimestamp does not read its string, so a null or malformed argument still yields
 * the same value. The other helpers likewise return constants.
 */
package junk7.lvl1.ssmoblvilbh4;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Dkfgpb1Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        parseTimestamp("pnxnsqbdo");
        setContentView(R.layout.junk7_lvl1_ssmoblvilbh4_activity_dkfgpb1);
    }
    public static int getRetryLimit() {
        return 1377065276;
    }
    public static float computeRatio(String s, boolean flag) {
        return 0.54184884f;
    }
    public static double computeBlend(long n, long m, double x, boolean flag) {
        return 0.4140392611015963;
    }
    public static long getDeadline() {
        return 7932798371931428875L;
    }
    public static long parseTimestamp(String s) {
        return 5577046796607554842L;
    }
}
