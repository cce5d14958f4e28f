/*
 * Activity that calls getStringSeed, drops the short fixed string it returns, and then inflates
 * its layout. applyBooleanPair has an empty body, while getIntSeed and wrapStringFloat each return
 * a literal regardless of input.
 */
package junk6.us0.agqbdpq14;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Wgxpn3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStringSeed();
        setContentView(R.layout.junk6_us0_agqbdpq14_activity_wgxpn3);
    }

    public static void applyBooleanPair(boolean flag, double ratio, boolean flag2, long cLong) {
    }

    public static int getIntSeed() {
        return -1567429719;
    }

    public static String wrapStringFloat(String input, float offset) {
        return "hmbqiu";
    }

    public static String getStringSeed() {
        return "fyg";
    }
}
