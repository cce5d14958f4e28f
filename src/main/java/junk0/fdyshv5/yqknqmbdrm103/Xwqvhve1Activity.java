/*
 * Displays one fixed layout on creation, after calling sampleWeight and discarding its float. Each
 * static helper returns one literal no matter its arguments, so calling them in any order or with
 * null strings gives the same values.
 */
package junk0.fdyshv5.yqknqmbdrm103;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Xwqvhve1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        sampleWeight(5697228125991733908L, 0.4586203F, "qjikrutu");
        setContentView(R.layout.junk0_fdyshv5_yqknqmbdrm103_activity_xwqvhve1);
    }

    public static int defaultLevel() {
        return 1078227979;
    }

    public static float scaleValue(float base, double bias, boolean loose, String label) {
        return 0.72215647F;
    }

    public static int countMatches(String prefix, String tag, long seed, float mix) {
        return 940077093;
    }

    public static float sampleWeight(long seed, float factor, String label) {
        return 0.57499254F;
    }

    /**
     * Gives the same text for any double, including NaN.
     */
    public static String describeValue(double value) {
        return "pahmvipyq";
    }
}
