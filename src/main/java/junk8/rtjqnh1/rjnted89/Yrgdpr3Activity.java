/*
 * Activity that calls applyExportOptions, whose body is empty, before inflating its layout. The
 * folder, quality and format getters return constants, so options passed here never reach them.
 */
package junk8.rtjqnh1.rjnted89;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Yrgdpr3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is stored, so the flag, amount and factor given here do not affect what the
        // export getters return later.
        applyExportOptions(false, -6812488386901295539L, 0.3286091F);

        setContentView(R.layout.junk8_rtjqnh1_rjnted89_activity_yrgdpr3);
    }

    public static String getExportFolder() {
        return "chotcel";
    }

    public static float getExportQuality(int count) {
        return 0.9369509F;
    }

    public static int getExportFormat(int count, float factor) {
        return -616462728;
    }

    public static void applyExportOptions(boolean flag, long amount, float factor) {
    }
}
