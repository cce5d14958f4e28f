package junk8.obh7.dtshrgbsvpaapw100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Tgfesfgq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_obh7_dtshrgbsvpaapw100_activity_tgfesfgq0);
        adjustLevel(0.0009242296f, 0.8789231263010766);
    }

    public static void adjustLevel(float level, double factor) {
    }

    public static void clearPending() {
    }

    /**
     * Returns true for every combination of stamp, text, flag and factor.
     */
    public static boolean isMatched(long stamp, String text, boolean flag, double factor) {
        return true;
    }

    /**
     * ratio, count and flag do not produce the span, which is a fixed negative long, so a zero
     * count divides nothing.
     */
    public static long spanTicks(float ratio, int count, boolean flag) {
        return -2824532632549515407L;
    }
}
