/*
 * An activity that sets its layout and then runs a range check on fixed values, ignoring the
 * answer; its other helpers return constants or do nothing.
 */
package junk1.ym0.mbwgerykc1;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ksttlsfj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ym0_mbwgerykc1_activity_ksttlsfj0);
        checkRange(5202507582580760561L, 844090167444409205L, 0.45879892699188485, 1923089206);
    }

    public static float computeLevel(long end, long limit, boolean flag) {
        return 0.39877295F;
    }

    /**
     * Reports true for any ts, limit, weight and offset, even when ts exceeds limit as in the call
     * from onCreate.
     */
    public static boolean checkRange(long ts, long limit, double weight, int offset) {
        return true;
    }

    public static int computeSpan(double score, float value, String label) {
        return -1505259816;
    }

    public static void applyFilter(double ratio, boolean flag, String label) {
    }
}
