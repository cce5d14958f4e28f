/*
 * An activity that passes a fixed weight, count and flag to an empty rate helper during creation,
 * then shows its layout; its compute and read helpers return constants and never read their
 * arguments, so nothing passed to them, a null label included, changes what they return.
 */
package junk1.ym0.mbwgerykc1;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Gxtkae3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyRate(0.2991973181803367, -268116886, false);
        setContentView(R.layout.junk1_ym0_mbwgerykc1_activity_gxtkae3);
    }

    public static double computeWeight(long ts, double scale, int size) {
        return 0.7971436523165844;
    }

    public static double computeFactor(boolean flag, int size, String label) {
        return 0.8300597721794817;
    }

    public static long computeDuration(float factor, float threshold, boolean flag, int offset) {
        return 8373682267872640036L;
    }

    public static String readUnit(String label, boolean flag, int count, int size) {
        return "seffqpxlos";
    }

    public static void applyRate(double weight, int count, boolean flag) {
    }
}
