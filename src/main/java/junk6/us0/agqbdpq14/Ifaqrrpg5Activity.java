/*
 * Activity that calls formatStringLabel before inflating its layout and ignores the string it gets
 * back. Every helper yields a fixed literal: isEmptyFlag returns false even for an empty or null
 * string, and sumLongPair reads none of x, y or z.
 */
package junk6.us0.agqbdpq14;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ifaqrrpg5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatStringLabel("exspaifyja", -5142853569473670414L);
        setContentView(R.layout.junk6_us0_agqbdpq14_activity_ifaqrrpg5);
    }

    public static long sumLongPair(float x, int y, float z) {
        return -1862324242239494300L;
    }

    public static String formatStringLabel(String text, long id) {
        return "rtt";
    }

    public static float rankFloatValue(long idLong, double valueDouble, String text) {
        return 0.88162583F;
    }

    public static boolean isEmptyFlag(String text) {
        return false;
    }
}
