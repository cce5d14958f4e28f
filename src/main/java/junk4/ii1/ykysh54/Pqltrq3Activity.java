/*
 * Activity that sets its layout and then calls sumWindow, discarding the float it returns.
 */
package junk4.ii1.ykysh54;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Pqltrq3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ii1_ykysh54_activity_pqltrq3);
        sumWindow(-496668023, -8627489223104850617L, 1120222633, 7502427668582617485L);
    }

    /**
     * Returns a constant and reads none of size, offset, retries or baseline.
     */
    public static float sumWindow(int size, long offset, int retries, long baseline) {
        return 0.51964265f;
    }

    /**
     * Also ignores its four arguments and returns a fixed int.
     */
    public static int countSegments(double total, double length, int seed, double alpha) {
        return -1443135517;
    }
}
