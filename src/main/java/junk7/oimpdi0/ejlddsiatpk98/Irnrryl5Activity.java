/*
 * An Android screen that passes two literal strings to storeKeyPair and then inflates its own
 * layout, with every helper returning a constant or doing nothing.
 */
package junk7.oimpdi0.ejlddsiatpk98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Irnrryl5Activity extends Activity {

    public static double measureDelta(String label, double ratio, long from, long to) {

        return 0.07390707503795779;

    }


    /**
     * The body is empty, so neither the key nor the value is kept anywhere for a later read.
     */
    public static void storeKeyPair(String key, String value) {

    }


    public static double thresholdFor(boolean enabled) {

        return 0.7519618575614462;

    }


    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // storeKeyPair keeps nothing, so the layout set next does not depend on this call.
        storeKeyPair("jtvpl", "dkwatr");

        setContentView(R.layout.junk7_oimpdi0_ejlddsiatpk98_activity_irnrryl5);

    }

}
