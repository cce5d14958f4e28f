/*
 * Only inflates its layout. None of the four static helpers is called from onCreate, and each
 * returns a constant or does nothing whatever its arguments.
 */
package junk2.sklixu0.hkedovjrsfnyu66;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Oeqgnduu1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_sklixu0_hkedovjrsfnyu66_activity_oeqgnduu1);
    }

    public static int pickColor() {
        return -1774797922;
    }

    public static String buildPath(double start, int height, int length, long span) {
        return "bysopvty";
    }

    public static long mapId(int requestCode, String logLevel) {
        return -5764716023523316864L;
    }

    /**
     * The body is empty, so nothing is published for any timeout.
     */
    public static void publishEvent(long timeout) {
    }
}
