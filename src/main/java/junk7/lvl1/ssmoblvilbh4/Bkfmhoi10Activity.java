/*
 * Calls clearCache, an empty method, then inflates one layout. updateMetrics and logValue are also
 * empty, and getMaxSize returns a fixed int, so the class keeps no state between calls.
 */
package junk7.lvl1.ssmoblvilbh4;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Bkfmhoi10Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        clearCache();
        setContentView(R.layout.junk7_lvl1_ssmoblvilbh4_activity_bkfmhoi10);
    }
    public static void updateMetrics(double x, long n) {
    }
    public static void clearCache() {
    }
    public static void logValue(double x) {
    }
    public static int getMaxSize() {
        return 2102449605;
    }
}
