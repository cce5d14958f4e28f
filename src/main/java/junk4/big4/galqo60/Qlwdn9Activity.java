/*
 * Shows one screen whose onCreate runs base setup and inflates its layout and nothing else.
 * statScore, statRatio and statLabel return fixed literals whatever their arguments, and
 * recordStat has an empty body, so no statistic is kept.
 */
package junk4.big4.galqo60;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Qlwdn9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_big4_galqo60_activity_qlwdn9);
    }

    public static float statScore(String hash) {
        return 0.62794966f;
    }

    public static void recordStat(String metric, boolean days, int count, boolean entries) {

    }

    public static float statRatio(int pattern, int flags, long timeout, boolean label) {
        return 0.36087155f;
    }

    public static String statLabel(long warning, String cleanupInterval) {
        return "fgugrltr";
    }
}
