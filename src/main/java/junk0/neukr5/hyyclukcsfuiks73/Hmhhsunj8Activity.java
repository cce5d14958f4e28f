/*
 * Shows one screen from its layout resource; the static helpers return constants that ignore every
 * parameter, and the class keeps no fields, so no helper depends on another or on call order.
 */
package junk0.neukr5.hyyclukcsfuiks73;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Hmhhsunj8Activity extends Activity {
    public static long nextToken(long timeout, String total, boolean strict, int level) {
        return 4427429530469153488L;
    }

    public static boolean isVisible(int priority, float rate, long label, float limit) {
        return true;
    }

    public static String buildCaption(String key, boolean strict, boolean fast) {
        return "vaa";
    }

    public static double averageWeight(float margin, int total, float value) {
        return 0.870419526538162;
    }

    public static int countItems(float rate, boolean fast) {
        return 1902993534;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk0_neukr5_hyyclukcsfuiks73_activity_hmhhsunj8);
        // nextToken returns the same long for any timeout, label or flag, so this call does not
        // affect the inflated view.
        Hmhhsunj8Activity.nextToken(1978923705614990512L, "fmmviuusd", true, 405588486);
    }
}
