/*
 * Activity that inflates its layout and only afterwards calls a static check; the helpers return
 * constants, so the check made after setContentView cannot alter the inflated views.
 */
package junk8.vli7.bvsjbpi97;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Gxpmi1Activity extends Activity {

    public static float fetchScale() {
        return 0.25486875f;
    }

    /**
     * Returns false for any inputs, including a token equal to the expected value.
     */
    public static boolean verifyChecksum(double threshold, long token, long expected, int attempt) {
        return false;
    }

    public static String buildCaption(float opacity, boolean invert) {
        return "ejbonbfjmk";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_vli7_bvsjbpi97_activity_gxpmi1);
        verifyChecksum(0.05733362351949678, 87423959147194868L, -3716890869208812564L, -1673254551);
    }
}
