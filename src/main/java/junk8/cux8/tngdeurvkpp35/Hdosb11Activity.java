/*
 * Inflates its layout and then, on the same line, calls computeDeadline with literal arguments,
 * discarding the long result.
 */
package junk8.cux8.tngdeurvkpp35;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Hdosb11Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_cux8_tngdeurvkpp35_activity_hdosb11);computeDeadline(-1079065196, 0.6984183F, false);
    }

    /**
     * Returns a fixed negative long for every index, weight and flag.
     */
    public static long computeDeadline(int index, float weight, boolean flag) {
        return -6865147416936767314L;
    }
}
