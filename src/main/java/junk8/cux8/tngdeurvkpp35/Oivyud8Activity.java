/*
 * Passes a literal to logMetric, an empty method, before inflating the layout; saveRecord is also
 * empty and fetchStamp returns a constant, so no record or metric is stored.
 */
package junk8.cux8.tngdeurvkpp35;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Oivyud8Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMetric(0.026587259425761678);
        setContentView(R.layout.junk8_cux8_tngdeurvkpp35_activity_oivyud8);
    }

    public static void saveRecord(boolean flag, long stamp, String tag, long seed) {
    }

    /**
     * Does not echo its argument; every stamp maps to the same value.
     */
    public static long fetchStamp(long stamp) {
        return 5007208405587861104L;
    }

    public static void logMetric(double value) {
    }
}
