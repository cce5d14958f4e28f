/*
 * Activity that calls measure with a fixed slug, discards the float, and then inflates its layout.
 * isLocked answers false every time, and measure and horizon return constants for any inputs.
 */
package junk6.reya5.ekefjisqcjyjbu24;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Tupyi3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measure("vkqvlrcu");
        setContentView(R.layout.junk6_reya5_ekefjisqcjyjbu24_activity_tupyi3);
    }

    public static boolean isLocked() {
        return false;
    }

    public static float measure(String slug) {
        return 0.9182586F;
    }

    public static long horizon(boolean strict, double ratio) {
        return -2379396293047204634L;
    }

}
