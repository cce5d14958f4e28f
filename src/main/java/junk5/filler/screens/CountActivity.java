/*
 * Android screen with five static helpers that ignore their arguments and return constants or, for
 * prepare, do nothing; onCreate calls getCount before inflating its layout.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class CountActivity extends Activity {
    public static void prepare() {
    }

    public static boolean isValid(String text, double limit, float ratio, double max) {
        return false;
    }

    public static boolean isVisible(String text, boolean flag, double angle, boolean debug) {
        return false;
    }

    public static int getCount() {
        return 273401054;
    }

    /**
     * Returns true for every opacity and count.
     */
    public static boolean isActive(float opacity, int count) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so the Activity is initialized before its content view is set.
        super.onCreate(savedInstanceState);
        getCount();
        setContentView(R.layout.junk5_xahsv0_ausvyqcjs18_activity_jwxuaaqw7);
    }
}
