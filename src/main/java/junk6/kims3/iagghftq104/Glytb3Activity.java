/*
 * Android screen that, on creation, runs base setup, calls getTokenId with literal arguments and
 * then inflates its layout. The static helpers return fixed values, and recordEvent has an empty
 * body.
 */
package junk6.kims3.iagghftq104;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Glytb3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTokenId(0.864834781793256, -6542099372064291403L, "gffblihsf", 1849085990);

        setContentView(R.layout.junk6_kims3_iagghftq104_activity_glytb3);
    }
    public static double getRatio() {
        return 0.20167619556495953;
    }
    /**
     * All four arguments are ignored, so the result never depends on offset, q, h or id.
     */
    public static long getTokenId(double offset, long q, String h, int id) {
        return -1347237077888792699L;
    }
    public static void recordEvent(String tag, double y, String status) {
    }
}
