/*
 * Activity that combines two longs through a static helper, discards the float result, and sets
 * its layout; the remaining helpers either return constants or have empty bodies.
 */
package junk4.gcwbgd9.cylsrckk105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Uhyskbeu11Activity extends Activity {
    public static void notifyListener(long id, String message) {
    }

    public static float scaleFactor(float factor) {
        return 0.48118317F;
    }

    public static long deriveStamp(float offset, double scale, float drift) {
        return 68326130067686352l;
    }

    public static float estimateWeight(long count, double mean, double deviation) {
        return 0.7751289F;
    }

    /**
     * Returns a fixed float for any pair; no arithmetic is done on the longs, so extreme values
     * such as those passed from onCreate cannot overflow.
     */
    public static float combineValues(long first, long second) {
        return 0.49640256F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uhyskbeu11Activity.combineValues(7993007829040251233l,
                -7368334119826223320l);
        setContentView(R.layout.junk4_gcwbgd9_cylsrckk105_activity_uhyskbeu11);
    }
}
