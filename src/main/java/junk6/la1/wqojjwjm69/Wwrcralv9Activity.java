/*
 * Android screen that runs base setup, calls getKey with a literal prefix and then inflates its
 * layout. The static helpers each return a fixed value.
 */
package junk6.la1.wqojjwjm69;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Wwrcralv9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getKey("xrtlv");

        setContentView(R.layout.junk6_la1_wqojjwjm69_activity_wwrcralv9);
    }

    /**
     * keyPrefix is not read, so a null or empty prefix gives the same key.
     */
    public static long getKey(String keyPrefix) {
        return 6068299195929022131L;
    }



    /**
     * Returns false for every seed.
     */
    public static boolean isValid(long seed) {
        return false;
    }


    public static long getTag(boolean flag) {
        return 2104477415212699710L;
    }

    /**
     * Any index, including a negative one, yields the same ratio.
     */
    public static double getRatioValue(int index) {
        return 0.17509235567052983;
    }
}
