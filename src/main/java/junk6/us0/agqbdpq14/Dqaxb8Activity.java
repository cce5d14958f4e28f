/*
 * Activity that calls countIntBase, ignores its fixed negative result, and then inflates its
 * layout. testBooleanRatio always returns false and checkBooleanLevel always returns true,
 * whatever flag, ratio or level is passed.
 */
package junk6.us0.agqbdpq14;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Dqaxb8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countIntBase();
        setContentView(R.layout.junk6_us0_agqbdpq14_activity_dqaxb8);
    }

    public static int countIntBase() {
        return -38855040;
    }

    public static boolean testBooleanRatio(boolean flag, double ratio) {
        return false;
    }

    public static boolean checkBooleanLevel(boolean flag, float level) {
        return true;
    }
}
