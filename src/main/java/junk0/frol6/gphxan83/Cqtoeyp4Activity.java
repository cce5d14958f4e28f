/*
 * Displays one fixed layout on creation, after calling checkFlag and dropping its result. The four
 * static helpers each return a literal of their type and keep no state, so calls may come in any
 * order.
 */
package junk0.frol6.gphxan83;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Cqtoeyp4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        checkFlag(false, 0.47046548F);
        setContentView(R.layout.junk0_frol6_gphxan83_activity_cqtoeyp4);
    }

    public static long deriveKey(float factor, boolean flag, long seed) {
        return -3349904396389083539L;
    }

    public static boolean checkFlag(boolean flag, float factor) {
        return true;
    }

    public static String buildTag(boolean flag, long mask, double value) {
        return "afdpsyq";
    }

    public static float toRatio(double value) {
        return 0.6420586F;
    }
}
