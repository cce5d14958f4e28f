/*
 * Displays one fixed layout on creation, after calling validateRange, whose result is dropped.
 * validateRange always answers true and isEnabled always answers false, and the two label methods
 * each return a fixed string without reading their inputs.
 */
package junk0.fdyshv5.yqknqmbdrm103;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ybqdx4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        validateRange(0.4563837F, -1185540728, -1297719812);
        setContentView(R.layout.junk0_fdyshv5_yqknqmbdrm103_activity_ybqdx4);
    }

    public static String getLabel() {
        return "cknerdm";
    }

    public static String formatLabel(long base, String note) {
        return "lcjjnapbq";
    }

    public static boolean isEnabled() {
        return false;
    }

    public static boolean validateRange(float min, int max, int seed) {
        return true;
    }
}
