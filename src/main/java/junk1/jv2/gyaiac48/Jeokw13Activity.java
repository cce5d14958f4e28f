/*
 * An activity that calls advanceTimer with literal arguments before inflating its layout;
 * advanceTimer has an empty body and scoreFor returns a fixed float.
 */
package junk1.jv2.gyaiac48;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Jeokw13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        advanceTimer(0.947220208631666, -1905132427139640254L, -1826163078);
        setContentView(R.layout.junk1_jv2_gyaiac48_activity_jeokw13);
    }

    /**
     * There is no timer state, so the call changes nothing.
     */
    public static void advanceTimer(double delta, long scale, int cap) {}

    public static float scoreFor(String label, long scale, long length, float thresh) {
        return 0.48111463f;
    }
}
