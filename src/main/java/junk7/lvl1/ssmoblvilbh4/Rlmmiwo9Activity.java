/*
 * Calls computeThreshold before inflating one layout and discards its float. getTag,
 * computeThreshold and getSize each return a constant, so computeThreshold gives 0.7863337f
 * whatever string, int, double or flag it receives.
 */
package junk7.lvl1.ssmoblvilbh4;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Rlmmiwo9Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        computeThreshold("ljj", 1487761131, 0.8839449342933703, false);
        setContentView(R.layout.junk7_lvl1_ssmoblvilbh4_activity_rlmmiwo9);
    }
    public static String getTag() {
        return "skwbucdf";
    }
    public static float computeThreshold(String s, int n, double x, boolean flag) {
        return 0.7863337f;
    }
    public static int getSize() {
        return 1349251583;
    }
}
