/*
 * Android screen that calls getKey, which returns the same string for any flag, seed, text and
 * tag, then inflates its layout.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class KeyActivity extends Activity {
    public static String getKey(boolean visible, long seed, String text, String tag) {
        return "vtkhq";
    }

    public static float getAlpha() {
        return 0.8535066F;
    }

    /**
     * Takes no input, so it returns the same long on each call.
     */
    public static long getSeed() {
        return 4778276002719723274L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getKey(false, 2091064932436997297L, "elkxpag", "thqnycixag");
        setContentView(R.layout.junk6_be6_yjtmbjncpx49_activity_eufbwls7);
    }
}
