/*
 * Calls defaultTag, drops the string and sets the layout on creation. Both helpers return
 * constants.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class DefaultTagActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultTag();
        setContentView(R.layout.junk5_dmxd4_mcosmxtbdtko88_activity_rhuxf6);
    }

    public static String defaultTag() { return "rvcjdf"; }

    /**
     * False for every combination of flags and for any delay, including zero or negative.
     */
    public static boolean shouldRetry(boolean deep, boolean strict, long delayMs) { return false; }
}
