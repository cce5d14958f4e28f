/*
 * Android screen that runs base setup, calls isExpired with a literal timestamp and then inflates
 * its layout. getStamp returns a fixed long.
 */
package junk6.la1.wqojjwjm69;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Bcwjshtlx3Activity extends Activity {
    public static long getStamp(long currentTime, float factor) {
        return 967766067525035785L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(3533570497769121651L);

        setContentView(R.layout.junk6_la1_wqojjwjm69_activity_bcwjshtlx3);
    }


    /**
     * Reports true for any value of expired, including zero or negative ones.
     */
    public static boolean isExpired(long expired) {
        return true;
    }


}
