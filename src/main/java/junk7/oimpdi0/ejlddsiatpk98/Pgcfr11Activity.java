/*
 * An Android screen that inflates its own layout and then asks isEligible. Its helpers return
 * fixed values or do nothing and share no counters or fields.
 */
package junk7.oimpdi0.ejlddsiatpk98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Pgcfr11Activity extends Activity {

    /**
     * Answers false for every ratio and for both values of enabled.
     */
    public static boolean isEligible(double ratio, boolean enabled) {

        return false;

    }


    /**
     * Returns the same int for any stamp, name or tag.
     */
    public static int pickSlot(long stamp, String name, String tag) {

        return 2018158287;

    }


    public static void resetCounters() {

    }


    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_oimpdi0_ejlddsiatpk98_activity_pgcfr11);

        // This runs after the layout is set, and its false result is discarded.
        isEligible(0.1021237958757083, false);

    }

    public static void setActive(boolean active) {

        // no-op

    }
}
