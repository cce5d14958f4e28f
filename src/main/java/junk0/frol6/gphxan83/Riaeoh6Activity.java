/*
 * Displays one fixed layout on creation, after calling scoreInput and discarding its float. The
 * other helpers also return literals: isAllowed and verifyInput answer true whatever they receive,
 * and buildName yields one fixed string.
 */
package junk0.frol6.gphxan83;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Riaeoh6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        scoreInput(0.02638483F, "vmnu", 1238478759, 574936619);
        setContentView(R.layout.junk0_frol6_gphxan83_activity_riaeoh6);
    }

    public static String buildName(boolean gate, double seed, long base) {
        return "apwimtnl";
    }

    public static boolean isAllowed(boolean gate, int cap) {
        return true;
    }

    public static boolean verifyInput(int value, boolean gate, String prefix, double base) {
        return true;
    }

    public static float scoreInput(float base, String note, int limit, int mask) {
        return 0.57987493F;
    }
}
