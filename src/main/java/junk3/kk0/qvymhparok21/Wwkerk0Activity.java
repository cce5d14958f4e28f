/*
 * Shows one screen that calls cacheLabel before inflating its layout; cacheLabel, storageUsage and
 * storageQuota each return one fixed string or double, whatever their arguments hold.
 */
package junk3.kk0.qvymhparok21;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Wwkerk0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cacheLabel(false);
        setContentView(R.layout.junk3_kk0_qvymhparok21_activity_wwkerk0);
    }

    public static String cacheLabel(boolean granted) {
        return "itu";
    }

    public static double storageUsage(double size) {
        return 0.9150130442834544;
    }

    public static String storageQuota(double access, double name) {
        return "limlwpu";
    }
}
