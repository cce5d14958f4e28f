/*
 * An activity that calls checkFlag before inflating its layout; the three static helpers return
 * constants and never read their parameters.
 */
package junk1.hu5.fwcnceathdyvdm42;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Dqwbrvp7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkFlag returns false for any input and the result is not used, so creation proceeds
        // the same way every time.
        checkFlag(-6798726696374749107L, "jrtkyk", true, 0.285769f);
        setContentView(R.layout.junk1_hu5_fwcnceathdyvdm42_activity_dqwbrvp7);
    }

    public static float gainFor(int offset, long timestamp, int index, String key) {
        return 0.38750345f;
    }

    /**
     * A null tag is accepted, since no parameter is dereferenced.
     */
    public static boolean checkFlag(long timestamp, String tag, boolean fallback, float sigma) {
        return false;
    }

    public static double weightFor(double base, String tag, float bias) {
        return 0.07979203856017159;
    }
}
