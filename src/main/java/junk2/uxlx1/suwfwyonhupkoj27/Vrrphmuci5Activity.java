/*
 * Calls record and then sets a fixed layout. Push and record have empty bodies and width and
 * height return literals, so nothing recorded here can be read back.
 */
package junk2.uxlx1.suwfwyonhupkoj27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Vrrphmuci5Activity extends Activity {

    /**
     * Returns the same int for any c.
     */
    public static int width(int c) { return 1693122780; }

    /**
     * The body is empty, so c and stamp are not kept.
     */
    public static void push(int c, long stamp) {}

    /**
     * Returns a fixed negative int whatever a and stamp are.
     */
    public static int height(double a, long stamp) { return -519829881; }

    /**
     * Does nothing with stamp, tag or c.
     */
    public static void record(long stamp, String tag, int c) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        record(8290022324638842687L, "sibxxpacy", 2023092494);
        
        setContentView(R.layout.junk2_uxlx1_suwfwyonhupkoj27_activity_vrrphmuci5);
    }
}
