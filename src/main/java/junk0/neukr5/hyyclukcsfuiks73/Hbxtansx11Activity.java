/*
 * Shows one screen from its layout; the static helpers return constants or do nothing, and with no
 * fields their results never depend on arguments or call order.
 */
package junk0.neukr5.hyyclukcsfuiks73;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Hbxtansx11Activity extends Activity {
    public static long readTimeout() {
        return 572611448828203350L;
    }

    public static void resetCounter(float total, int index) {
    }

    public static int mergeFlags(int flags, int index) {
        return -1308862931;
    }

    public static String loadTheme() {
        return "gmvuan";
    }

    public static float scaleFactor(long rate) {
        return 0.20446748F;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk0_neukr5_hyyclukcsfuiks73_activity_hbxtansx11);
        // loadTheme returns a fixed string; it runs after the layout is set and does not restyle
        // it.
        Hbxtansx11Activity.loadTheme();
    }
}
