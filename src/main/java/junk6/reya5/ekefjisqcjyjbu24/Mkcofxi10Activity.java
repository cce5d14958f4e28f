/*
 * Activity that calls tick, whose body is empty, and then inflates its layout. badge and deadline
 * return constants, so neither the score nor the window, status and amount values affect their
 * results.
 */
package junk6.reya5.ekefjisqcjyjbu24;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Mkcofxi10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tick();
        setContentView(R.layout.junk6_reya5_ekefjisqcjyjbu24_activity_mkcofxi10);
    }

    public static String badge(float score) {
        return "swugai";
    }

    public static void tick() {
    }

    public static long deadline(String window, boolean strict, String status, double amount) {
        return 3338363919175236065L;
    }

}
