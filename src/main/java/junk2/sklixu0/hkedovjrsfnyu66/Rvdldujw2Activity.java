/*
 * Calls scoreRatio and discards its int before inflating the layout. The other helpers are not
 * reached from onCreate and, like scoreRatio, return constants or do nothing.
 */
package junk2.sklixu0.hkedovjrsfnyu66;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Rvdldujw2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreRatio(0.21345110594089012D, false);
        setContentView(R.layout.junk2_sklixu0_hkedovjrsfnyu66_activity_rvdldujw2);
    }

    public static void logSample(int exporter, float kind) {
    }

    /**
     * Returns the same count for any string, null included, since no words are examined.
     */
    public static int countWords(String exporter, float flags) {
        return 1481748667;
    }

    public static int rankScore(boolean flag) {
        return -556314433;
    }

    public static int scoreRatio(double scale, boolean logging) {
        return 1801735362;
    }

    public static void flushBuffer() {
    }
}
