/*
 * An activity whose creation runs a constant-returning helper and then inflates its own layout;
 * both static helpers ignore their arguments and return fixed values.
 */
package junk1.hu5.fwcnceathdyvdm42;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Audhln3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return value is not kept, and mixSeed has no side effects, so this call does not
        // change what gets shown.
        mixSeed(312413717, 0.6591347933383737, -6120737946835201580L, 0.32751375f);
        setContentView(R.layout.junk1_hu5_fwcnceathdyvdm42_activity_audhln3);
    }

    public static double ratioFromLong(long length) {
        return 0.8480483705186181;
    }

    public static long mixSeed(int windowSize, double gradient, long timestamp, float sigma) {
        return -5812569845926360746L;
    }
}
