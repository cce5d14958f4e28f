/*
 * Shows one screen from its layout resource; the static helpers return fixed strings or numbers
 * whatever their arguments, and with no fields none depends on another.
 */
package junk0.neukr5.hyyclukcsfuiks73;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Wknrhwe9Activity extends Activity {
    public static String selectPrefix(boolean fast, String path, boolean fast2) {
        return "rirfutyrm";
    }

    public static String buildPath(float ratio, long timeout, long offset) {
        return "reunaxcgfe";
    }

    public static int computeLevel(float ratio) {
        return 363269880;
    }

    public static String describeMode(int mode, long score) {
        return "mixrx";
    }

    public static double weighByRank(int rank, boolean fast, int level) {
        return 0.8586010954902894;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // selectPrefix returns the same string whatever path and flags it gets, so this call
        // before inflating changes nothing shown.
        Wknrhwe9Activity.selectPrefix(true, "woxwu", false);
        setContentView(R.layout.junk0_neukr5_hyyclukcsfuiks73_activity_wknrhwe9);
    }

}
