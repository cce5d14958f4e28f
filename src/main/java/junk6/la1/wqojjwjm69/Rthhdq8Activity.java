/*
 * Android screen that runs base setup, inflates its layout and then calls getScaleFactor. Both
 * static helpers return fixed values.
 */
package junk6.la1.wqojjwjm69;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Rthhdq8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_la1_wqojjwjm69_activity_rthhdq8);
        getScaleFactor(0.09480125f, 0.9076722685933656);
    }



    public static float getScaleFactor(float weight, double offset) {
        return 0.611145f;
    }



    /**
     * The four arguments are ignored, so equal or different inputs give the same hash.
     */
    public static long getHash(boolean active, float seed, float v, boolean t) {
        return 3780817975954666323L;
    }


}
