/*
 * Android screen with four static getters that return constants and ignore their arguments;
 * onCreate calls only getTimeout, which takes no input, before inflating the layout.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class TimeoutActivity extends Activity {
    public static long getOffset(boolean flag, long tolerance) {
        return 889189644498579146L;
    }

    public static String getMode(int score, float level) {
        return "vakyev";
    }

    /**
     * Returns the same negative int whether enabled is true or false.
     */
    public static int getLevel(boolean enabled) {
        return -1325311517;
    }

    public static long getTimeout() {
        return -2216839932943088590L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimeout();
        setContentView(R.layout.junk5_xahsv0_ausvyqcjs18_activity_hltikmrxo0);
    }
}
