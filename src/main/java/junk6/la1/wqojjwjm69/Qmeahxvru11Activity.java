/*
 * Android screen that runs base setup, calls getDelay and then inflates its layout. The timeout,
 * retry and delay helpers each return one fixed long.
 */
package junk6.la1.wqojjwjm69;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Qmeahxvru11Activity extends Activity {




    public static long getTimeout(String id, boolean enabled, long seed, float factor) {
        return 6857010441740173095L;
    }

    /**
     * The result does not depend on seed, class1 or q.
     */
    public static long getRetryCount(double seed, int class1, String q) {
        return -3220373363216919973L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDelay(0.16109484f, true);

        setContentView(R.layout.junk6_la1_wqojjwjm69_activity_qmeahxvru11);
    }

    /**
     * Returns the same long whether ignore is true or false and for any interval.
     */
    public static long getDelay(float interval, boolean ignore) {
        return -8915325344213076188L;
    }
}
