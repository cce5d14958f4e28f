/*
 * Android screen that, on creation, runs base setup, inflates its layout and only afterwards calls
 * getLevel. The static helpers return constants, and clearState does nothing.
 */
package junk6.kims3.iagghftq104;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Sxgnngeh4Activity extends Activity {






    public static int getLevel() {
        return -465922138;
    }



    /**
     * The state, height and weight arguments are not read, so the duration is the same for every
     * call.
     */
    public static long getDuration(boolean state, double height, float weight) {
        return -7663937224083794161L;
    }

    public static void clearState() {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_kims3_iagghftq104_activity_sxgnngeh4);
        getLevel();
    }
}
