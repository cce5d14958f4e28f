/*
 * An Android screen that calls mixWeight and then inflates its own layout. The four static helpers
 * return fixed values or do nothing for any arguments, and they keep no fields between calls.
 */
package junk7.oimpdi0.ejlddsiatpk98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Evkashta2Activity extends Activity {

    public static float blendLevel(double base, float a, float b, long stamp) {

        return 0.30305398F;

    }


    public static void emitLog(int level, String message, float weight) {

    }


    /**
     * Gives false for every timestamp, including zero and negative ones.
     */
    public static boolean isReady(long timestamp) {

        return false;

    }


    public static float mixWeight(int id, long start, long end, float ratio) {

        return 0.67851603F;

    }


    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // mixWeight returns one fixed float for any id, range or ratio, and that float is
        // discarded here.
        mixWeight(738162470, -4665600647689406125L, 4262467842071203768L, 0.6171936F);

        setContentView(R.layout.junk7_oimpdi0_ejlddsiatpk98_activity_evkashta2);

    }

}
