/*
 * An activity that calls a source check with fixed arguments during creation and then shows its
 * layout; the check and the other helpers return constants or do nothing.
 */
package junk1.ym0.mbwgerykc1;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Toonffgc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkSource(0.44212514F, 0.09580314732250139, "txjabbf");
        setContentView(R.layout.junk1_ym0_mbwgerykc1_activity_toonffgc2);
    }

    /**
     * Returns true for every input, a null label included.
     */
    public static boolean checkSource(float score, double value, String label) {
        return true;
    }

    public static String readTag(float limit, double ratio, long seed, int index) {
        return "chod";
    }

    public static boolean isVisible() {
        return true;
    }

    public static void applyDelay(long ts) {
    }
}
