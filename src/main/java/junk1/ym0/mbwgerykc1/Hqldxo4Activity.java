/*
 * An activity that calls an empty offset helper with fixed values during creation and then loads
 * its layout.
 */
package junk1.ym0.mbwgerykc1;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Hqldxo4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(false, 0.5152628F, 0.4621307166134304);
        setContentView(R.layout.junk1_ym0_mbwgerykc1_activity_hqldxo4);
    }

    /**
     * Has no body, so the values passed in have no effect.
     */
    public static void applyOffset(boolean flag, float threshold, double factor) {
    }

}
