/*
 * An Android screen that calls an empty logSample helper with constant values and then shows its
 * layout. The class holds no state.
 */
package junk4.qbblab7.ptimj99;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Iimwxtg2Activity extends Activity {
    /**
     * Does nothing with its arguments and returns at once.
     */
    public static void logSample(double d, double d1, boolean b, double d2) {
        return;
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logSample(0.7995347656510949D, 0.6343340746969697D, true, 0.15516077537014317D);
        setContentView(R.layout.junk4_qbblab7_ptimj99_activity_iimwxtg2);
    }
}
