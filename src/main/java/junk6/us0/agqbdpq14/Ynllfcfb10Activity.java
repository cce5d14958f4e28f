/*
 * Activity that inflates its layout and then calls weighFloatCombo with literal arguments,
 * discarding the result. weighFloatCombo returns one fixed float whatever long, strings or double
 * it receives.
 */
package junk6.us0.agqbdpq14;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ynllfcfb10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_us0_agqbdpq14_activity_ynllfcfb10);
        weighFloatCombo(-3164444699649715753L, "demxhbffm", "aglbwul", 0.7926011577802649);
    }

    public static float weighFloatCombo(long input, String label, String text, double charge) {
        return 0.2683584F;
    }
}
