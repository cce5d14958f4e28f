/*
 * Android screen with four static helpers returning constants regardless of input; onCreate
 * inflates the layout first and only then calls getRate.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class RateActivity extends Activity {
    public static double getRate() {
        return 0.7827945702688647;
    }

    public static boolean isEnabled(long timeout, boolean flag, long factor, float scale) {
        return false;
    }

    public static long getDelay(float offset) {
        return 3948542605665070020L;
    }

    public static double getWeight(int limit) {
        return 0.03921239404618215;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_xahsv0_ausvyqcjs18_activity_fokuldgpm9);
        // Placed after setContentView, and getRate takes no input, so this call cannot change the
        // layout already inflated.
        getRate();
    }
}
