/*
 * Android screen that runs base setup, calls getScore with literal arguments and then inflates its
 * layout.
 */
package junk6.la1.wqojjwjm69;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Xjyuuji4Activity extends Activity {
    /**
     * seed, p and maxValue are not read, so the score is the same constant even when maxValue is
     * negative.
     */
    public static double getScore(int seed, String p, int maxValue) {
        return 0.47895848372642;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScore(-1871821710, "nwba", -1939618834);

        setContentView(R.layout.junk6_la1_wqojjwjm69_activity_xjyuuji4);
    }
}
