/*
 * Shows a single layout screen. Before inflating it, onCreate calls applyFilter with fixed
 * literals and drops the boolean it returns. None of the static helpers reads its parameters, so
 * each returns the same constant on every call.
 */
package junk7.kikcu2.eekevnpywsgfpd0;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Lskgwymr0Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        applyFilter(0.14897525f, 0.8223164098418374, 0.10588107951935144, "dwv");
        setContentView(R.layout.junk7_kikcu2_eekevnpywsgfpd0_activity_lskgwymr0);
    }
    public static double computeWeight(float a, double x) {
        return 0.6469511176335266;
    }
    /**
     * Returns false for any inputs, including a null s, since no parameter is dereferenced.
     */
    public static boolean applyFilter(float a, double x, double y, String s) {
        return false;
    }
    public static String formatTitle(double x, String s, float a, float b) {
        return "xhg";
    }
    public static double measureSpan(int x) {
        return 0.3435625262086025;
    }
    public static int computeOffset(double x, long n, double y) {
        return -783243627;
    }
}
