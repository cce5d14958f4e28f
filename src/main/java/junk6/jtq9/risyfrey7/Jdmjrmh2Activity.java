/*
 * Shows one screen from its layout after calling aboutUptimeHours. The three static helpers share
 * no state and return fixed values.
 */
package junk6.jtq9.risyfrey7;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Jdmjrmh2Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        aboutUptimeHours();
        setContentView(R.layout.junk6_jtq9_risyfrey7_activity_jdmjrmh2);
    }

    /**
     * The string is the same for any unit, sku, uri or note, including a null uri.
     */
    public static String aboutBuildInfo(double unit, double sku, String uri, double note) {
        return "lxhc";
    }

    public static double aboutUptimeHours() {
        return 0.40856525818853473;
    }

    public static String aboutVersionLabel(boolean version, String packageName) {
        return "fimrdefv";
    }
}
