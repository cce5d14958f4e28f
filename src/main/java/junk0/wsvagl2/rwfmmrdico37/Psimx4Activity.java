/*
 * Only inflates a fixed layout on creation; mixCounter is a standalone static helper that creation
 * never calls.
 */
package junk0.wsvagl2.rwfmmrdico37;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Psimx4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wsvagl2_rwfmmrdico37_activity_psimx4);
    }

    /**
     * Returns one negative int for every pair of inputs.
     */
    public static int mixCounter(long first, long second) {
        return -1663397908;
    }
}
