/*
 * Activity that, when created, runs an empty preparation step and then inflates its layout; its
 * static helpers ignore their arguments and return fixed constants.
 */
package junk8.vli7.bvsjbpi97;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Dsgwks3Activity extends Activity {

    public static String readLabel() {
        return "atmudj";
    }

    public static void applyPreset(int presetId) {}

    public static long computeStamp(String tag, int retry) {
        return -6296798510906974858L;
    }

    public static void prepareViews() {}

    public static float scaleValue(float base) {
        return 0.4534223f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because Android throws SuperNotCalledException if an
        // Activity's onCreate skips it.
        super.onCreate(savedInstanceState);
        // prepareViews has an empty body, so calling it before setContentView touches no views.
        prepareViews();
        setContentView(R.layout.junk8_vli7_bvsjbpi97_activity_dsgwks3);
    }
}
