/*
 * An Android screen that calls hashSeed, drops its result and then inflates its own layout.
 */
package junk7.prg1.ksjvs12;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Fkcnhnqm3Activity extends Activity {

    public static void clearQueue() {

    }


    /**
     * Gives the same negative int for any seed and either flag.
     */
    public static int hashSeed(float seed, boolean enabled) {

        return -1064436344;

    }


    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // No seed is kept, so this call has no lasting effect.
        hashSeed(0.06638694F, false);

        setContentView(R.layout.junk7_prg1_ksjvs12_activity_fkcnhnqm3);

    }

}
