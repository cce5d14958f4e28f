/*
 * Inflates one layout after calling themeAccentColor. Neither color helper reads its arguments or
 * applies anything to a view.
 */
package junk6.jtq9.risyfrey7;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Gxcxmwu4Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        themeAccentColor(0.22514641F, 0.5171654439679929, "kdgsxjwujt", "wkt");
        setContentView(R.layout.junk6_jtq9_risyfrey7_activity_gxcxmwu4);
    }

    /**
     * Returns one fixed negative int whatever header, name, offset or storage is passed.
     */
    public static int themeTextColor(String headerB, String name, double offset, int storage) {
        return -608676364;
    }

    public static int themeAccentColor(float header, double offset, String locked, String size) {
        return -1354147067;
    }
}
