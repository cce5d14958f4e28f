/*
 * Activity that calls mode with two true flags, drops the returned string, and then sets its
 * layout. Its static helpers return constants whatever their parameters, and reset has an empty
 * body, so calling them in any order changes nothing.
 */
package junk6.reya5.ekefjisqcjyjbu24;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ckyrs11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mode(true, true);
        setContentView(R.layout.junk6_reya5_ekefjisqcjyjbu24_activity_ckyrs11);
    }

    public static String mode(boolean enabled, boolean flag) {
        return "veegprq";
    }

    public static float gain(boolean enabled, int mode, float level, long span) {
        return 0.13106084F;
    }

    public static long delay(double rate, boolean flag, float level, long span) {
        return 1136495538915777067L;
    }

    public static double weightOf(String key, String status) {
        return 0.36390487682384565;
    }

    public static void reset() {
    }

}
