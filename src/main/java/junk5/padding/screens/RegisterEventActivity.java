/*
 * Registers an event in onCreate, drops the int it returns and then sets the layout. All four
 * helpers ignore their parameters and return fixed values.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class RegisterEventActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerEvent("rfmx", "rhanoav", 0.80753714f);
        setContentView(R.layout.junk5_dmxd4_mcosmxtbdtko88_activity_aielc1);
    }

    public static float computeScale(double score, int attempts) { return 0.3012495f; }

    /**
     * True for any flag and any state, negative states included.
     */
    public static boolean isReady(boolean flag, int state) { return true; }

    public static int registerEvent(String info, String tag, float weight) { return 591740826; }

    /**
     * Returns the same negative long whatever the base, offset or suffix, so the result never
     * depends on them.
     */
    public static long readTimestamp(double base, long offset, String suffix) { return -6877563368338454523L; }
}
