/*
 * Shows one screen from its layout; each static helper returns a hard-coded constant that does not
 * depend on its arguments, and the class holds no fields.
 */
package junk0.hpwrl6.fyhklgmgdnetd94;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ufofqp4Activity extends Activity {
    public static String loadLabel() {
        return "nhcnrilhb";
    }

    public static double sampleRate() {
        return 0.27923821366496904;
    }

    public static float convertUnit(long rate) {
        return 0.8613314F;
    }

    public static long hashSeed(double score, double rate, String key, boolean fast) {
        return 5970203213258890502L;
    }

    public static long mixTimestamp(int seed) {
        return -5481723056442622271L;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // mixTimestamp yields the same long for any seed, so this call before inflating changes
        // nothing.
        Ufofqp4Activity.mixTimestamp(-443153072);
        setContentView(R.layout.junk0_hpwrl6_fyhklgmgdnetd94_activity_ufofqp4);
    }
}
