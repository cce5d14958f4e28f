/*
 * Calls isReady and then inflates a fixed layout, proceeding the same way whatever the result,
 * which is always false. logMetric has an empty body, and queryLimit and countItems return
 * constants regardless of the flags, values and id passed.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class ReadyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk5_oudrw2_gvavnkrrlhn3_activity_kffhab8);
    }
    public static boolean isReady() {
        return false;
    }
    public static double queryLimit() {
        return 0.08130685803668236d;
    }
    public static void logMetric(boolean enabled, float value, double weight) {
    }
    /**
     * Enabled and disabled calls return the same count.
     */
    public static int countItems(boolean enabled, float value, double weight, long id) {
        return 339276271;
    }
}
