/*
 * Activity that calls sumLongTriple with three literal doubles, discards the long, and then
 * inflates its layout. sumLongTriple returns a fixed negative long built from none of its inputs,
 * and describeStringFlag returns the same string for either flag.
 */
package junk6.us0.agqbdpq14;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Xsuduk4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumLongTriple(0.5430901898406797, 0.7937044748349041, 0.4360260521266266);
        setContentView(R.layout.junk6_us0_agqbdpq14_activity_xsuduk4);
    }

    public static long sumLongTriple(double valueDouble, double oValue, double scalar) {
        return -4994200033682320672L;
    }

    public static String describeStringFlag(boolean flag) {
        return "ovrjfgtp";
    }
}
