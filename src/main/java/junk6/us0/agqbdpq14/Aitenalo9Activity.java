/*
 * Activity that calls pickLongSeed before inflating its layout and discards the long it returns.
 * Each static method returns a literal whatever its inputs: pickLongSeed a fixed negative long,
 * getDefaultFlag true, and checkValueLabel false.
 */
package junk6.us0.agqbdpq14;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Aitenalo9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickLongSeed(1984802936, 881602063, false);
        setContentView(R.layout.junk6_us0_agqbdpq14_activity_aitenalo9);
    }

    public static long pickLongSeed(int input, int nInt, boolean flag) {
        return -951207047056458718L;
    }

    public static boolean getDefaultFlag() {
        return true;
    }

    public static boolean checkValueLabel(int value, String label, float ratio) {
        return false;
    }
}
