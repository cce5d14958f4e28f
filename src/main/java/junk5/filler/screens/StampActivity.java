/*
 * Android screen with four static helpers that each return a constant regardless of arguments;
 * onCreate calls getStamp, keeps no result, and inflates the layout.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class StampActivity extends Activity {
    public static long getStamp() {
        return -4376500229637104762L;
    }

    public static boolean isReady(int limit) {
        return false;
    }

    /**
     * Returns the same tag string for both flag values.
     */
    public static String getTag(boolean flag) {
        return "vmggxwgcwr";
    }

    public static String getCaption(float opacity, int count, long delay, float scale) {
        return "tovlybnt";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStamp();
        setContentView(R.layout.junk5_xahsv0_ausvyqcjs18_activity_anvywrj11);
    }
}
