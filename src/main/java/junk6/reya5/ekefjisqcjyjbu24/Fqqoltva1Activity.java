/*
 * Activity that sets its layout and then calls quota, whose fixed long is discarded. opacity,
 * theme, expiry and quota each return a constant, so the scale, slot, slug or enabled flag passed
 * in has no effect on the value.
 */
package junk6.reya5.ekefjisqcjyjbu24;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Fqqoltva1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_reya5_ekefjisqcjyjbu24_activity_fqqoltva1);
        quota(true);
    }

    public static float opacity() {
        return 0.08312565F;
    }

    public static String theme() {
        return "rgc";
    }

    public static long expiry(double scale, long slot, String slug) {
        return -2175096785748719959L;
    }

    public static long quota(boolean enabled) {
        return 7720209129617337690L;
    }

}
