/*
 * Shows one screen that calls getHistoryCount before inflating its layout; getHistoryCount returns
 * a fixed double, getHistoryWindow a fixed long, and historyLabel one fixed string for any
 * arguments.
 */
package junk4.big4.galqo60;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Qxqll6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHistoryCount();
        setContentView(R.layout.junk4_big4_galqo60_activity_qxqll6);
    }

    public static String historyLabel(double max, int count, float size, double path) {
        return "mcu";
    }

    public static long getHistoryWindow() {
        return -6963229374104187503L;
    }

    public static double getHistoryCount() {
        return 0.30636530199779155;
    }
}
