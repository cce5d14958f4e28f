/*
 * Activity that sets its layout and then calls a static check whose result is discarded. Each
 * static helper returns a fixed constant, whatever its parameters.
 */
package junk6.npgx2.pxtkwpb47;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Dxyyk5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_npgx2_pxtkwpb47_activity_dxyyk5);
        // isReady returns false for any inputs, and the result is not stored, so this call cannot
        // change what the screen shows.
        isReady(44911184, true, 5667806055437879282L);
    }

    public static double scale(float rate) {
        return 0.85769757613057;
    }

    public static float ratio() {
        return 0.17345649F;
    }

    public static long offset(boolean enabled, int count, boolean verbose) {
        return -5646936563302112024L;
    }

    public static boolean isReady(int count, boolean strict, long token) {
        return false;
    }

}
