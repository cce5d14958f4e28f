/*
 * Inflates its layout and only then calls updateCheckTime. That call ignores its four arguments
 * and stores nothing, so its position after setContentView does not matter.
 */
package junk6.jtq9.risyfrey7;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Msxlstad7Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk6_jtq9_risyfrey7_activity_msxlstad7);
        updateCheckTime("vbkewyd", 0.40504527F, 0.4629172F, -344396177);
    }

    public static long updateCheckTime(String headerstamp, float mClock, float vendor, int number) {
        return -4219077434096782909L;
    }
}
