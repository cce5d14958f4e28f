/*
 * Shows one screen that calls themeDisplayName before inflating its layout; the helper returns one
 * fixed string for any type, null included.
 */
package junk3.kk0.qvymhparok21;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ahgrw3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        themeDisplayName("rmhyupu");
        setContentView(R.layout.junk3_kk0_qvymhparok21_activity_ahgrw3);
    }

    public static String themeDisplayName(String type) {
        return "rfsqltn";
    }
}
