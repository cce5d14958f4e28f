/*
 * Activity that inflates its layout first and then calls caption, discarding the fixed string it
 * returns. flush has an empty body, while slot, mask, window and caption each return one constant.
 * None of these static helpers depends on its arguments or on any shared state.
 */
package junk6.reya5.ekefjisqcjyjbu24;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Emyknjtoe6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_reya5_ekefjisqcjyjbu24_activity_emyknjtoe6);
        caption(0.5055220917679215, 0.827827F, "xrgnbgx", false);
    }

    public static void flush(long amount, double rate, int options, long baseline) {
    }

    public static int slot(String key, long time, int index, boolean enabled) {
        return -1461192361;
    }

    public static int mask(boolean enabled) {
        return -1374736441;
    }

    public static long window(int max, double scale, float level, boolean enabled) {
        return 8094831501337160867L;
    }

    public static String caption(double rate, float level, String key, boolean enabled) {
        return "ledvkmrsna";
    }

}
