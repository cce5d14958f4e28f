/*
 * Only inflates a fixed layout on creation; estimateOffset is a separate static helper that
 * creation never calls.
 */
package junk0.vvihyv3.lrnloo43;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Oloiud6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_vvihyv3_lrnloo43_activity_oloiud6);
    }

    /**
     * Returns the same float for any time and value.
     */
    public static float estimateOffset(long time, double value) {
        return 0.010830641E0f;
    }
}
