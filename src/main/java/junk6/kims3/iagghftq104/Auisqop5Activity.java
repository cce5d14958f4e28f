/*
 * Android screen that, when created, runs the base Activity setup, calls an empty static hook,
 * then inflates its layout. The static seed helpers return fixed longs.
 */
package junk6.kims3.iagghftq104;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Auisqop5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doNothing();

        setContentView(R.layout.junk6_kims3_iagghftq104_activity_auisqop5);
    }

    /**
     * Ignores brand and returns the same constant on every call, as getSeedB does with its three
     * arguments.
     */
    public static long getSeedA(int brand) {
        return -993049901407774433L;
    }

    public static long getSeedB(long deal, int brand, int qty) {
        return 7956706760334137518L;
    }

    public static void doNothing(){ }
}
