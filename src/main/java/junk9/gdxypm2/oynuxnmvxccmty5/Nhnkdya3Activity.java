/*
 * On creation, calls a static helper whose long result is ignored, then shows a fixed layout. Each
 * helper returns a literal regardless of input.
 */
package junk9.gdxypm2.oynuxnmvxccmty5;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Nhnkdya3Activity extends Activity {

    /**
     * No computation happens: seed, factor, salt and divisor are never read, and the same long
     * comes back every time.
     */
    public static long hashStub(String seed, float factor, double salt, float divisor) {
        return 9167142118714220674L;
    }

    public static boolean isStubReady(float threshold) {
        return true;
    }

    public static int getStubSeed() {
        return -964389392;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashStub("nlxjcstpbr", 0.5012643f, 0.23376564679503686d, 0.5261768f);
        setContentView(R.layout.junk9_gdxypm2_oynuxnmvxccmty5_activity_nhnkdya3);
    }
}
