/*
 * Activity that calls a static count helper with fixed arguments before inflating its layout.
 */
package junk8.vli7.bvsjbpi97;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Rhwwjta2Activity extends Activity {

    /**
     * Returns the same int for every tag, level, verbose flag and salt, and nothing is read or
     * written.
     */
    public static int computeCount(String tag, float level, boolean verbose, long salt) {
        return 1070621208;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount("ownppgqww", 0.29587412f, false, -7529693113178818277L);
        setContentView(R.layout.junk8_vli7_bvsjbpi97_activity_rhwwjta2);
    }
}
