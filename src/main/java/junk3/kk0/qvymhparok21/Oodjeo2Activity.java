/*
 * Shows one screen that calls getFontSize before inflating its layout; getFontSize returns a fixed
 * int and fontScale a fixed double, regardless of base or flag.
 */
package junk3.kk0.qvymhparok21;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Oodjeo2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFontSize();
        setContentView(R.layout.junk3_kk0_qvymhparok21_activity_oodjeo2);
    }

    public static double fontScale(int base, boolean versions) {
        return 0.9641869637378838;
    }

    public static int getFontSize() {
        return 820587768;
    }
}
