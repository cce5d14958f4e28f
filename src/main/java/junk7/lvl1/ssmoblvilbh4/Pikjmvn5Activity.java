/*
 * Calls getFactor and ignores its fixed double before inflating one layout. computeAlpha and
 * isVisible ignore all parameters, so isVisible returns false even when flag is true.
 */
package junk7.lvl1.ssmoblvilbh4;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Pikjmvn5Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        getFactor();
        setContentView(R.layout.junk7_lvl1_ssmoblvilbh4_activity_pikjmvn5);
    }
    public static float computeAlpha(String s, boolean flag, String t, float f) {
        return 0.18000269f;
    }
    public static double getFactor() {
        return 0.8124600956878323;
    }
    public static boolean isVisible(boolean flag, int n, float f) {
        return false;
    }
}
