/*
 * An activity that runs validateInput during onCreate and then sets its layout. All five static
 * helpers return fixed values and read none of their parameters.
 */
package junk1.yu9.jxoibngvymc36;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Rxkfjjn6Activity extends Activity {
    public static int calcOffset(long anchor, int span) {
        return -23659465;
    }

    /**
     * Returns false for every pivot and bound, including low greater than high or a zero step.
     */
    public static boolean isInRange(double pivot, long high, long low, long step) {
        return false;
    }

    public static long pickIndex(boolean reverse) {
        return 1239931060691952089L;
    }

    public static boolean validateInput(float rate, boolean forward, boolean strict) {
        return true;
    }

    public static float scoreEntry(int limit, String title, float score, String tag) {
        return 0.41413438F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // validateInput yields true for any rate and flags, and onCreate does not branch on it, so
        // the layout is set unconditionally.
        validateInput(0.056081355F, false, true);
        setContentView(R.layout.junk1_yu9_jxoibngvymc36_activity_rxkfjjn6);
    }
}
