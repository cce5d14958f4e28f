/*
 * Inflates a layout, then calls scaleValue and ignores the float. isExpired returns true for every
 * long, and reset and logStatus are empty, so no helper here keeps or changes state.
 */
package junk7.lvl1.ssmoblvilbh4;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Lybix2Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk7_lvl1_ssmoblvilbh4_activity_lybix2);
        scaleValue(0.37608063f);
    }
    public static void reset() {
    }
    public static void logStatus(int n, float f, String s, boolean flag) {
    }
    public static boolean isExpired(long n) {
        return true;
    }
    public static float scaleValue(float f) {
        return 0.6020382f;
    }
}
