/*
 * Android screen with five static helpers that ignore their arguments and return constants or, for
 * start, do nothing; onCreate calls only getSlot before inflating its layout.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class SlotActivity extends Activity {
    public static long getTotal(float angle) {
        return 6626814936425070872L;
    }

    public static float getSpeed(String text, boolean visible) {
        return 0.27018893F;
    }

    /**
     * Returns true for every flag and seed value.
     */
    public static boolean isAllowed(boolean flag, float seed) {
        return true;
    }

    public static void start() {
    }

    public static int getSlot(float opacity) {
        return -674962187;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSlot(0.6096789F);
        setContentView(R.layout.junk6_be6_yjtmbjncpx49_activity_huumwb8);
    }
}
