/*
 * Displays one layout-backed screen; onCreate calls elapsedTime before setContentView and discards
 * its result.
 */
package junk0.bkpo1.fsqxwutf77;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Sjhhvx8Activity extends Activity {

    public static int countSlots() {return -2083687551;}
    public static String buildKey(long id, int index, boolean flag, int offset) {return "pabtdhagnh";}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        elapsedTime() ;
        setContentView(R.layout.junk0_bkpo1_fsqxwutf77_activity_sjhhvx8);
    }

    /**
     * Returns a fixed long instead of reading a clock, so repeated calls, such as the one in
     * onCreate, all yield the same value.
     */
    public static long elapsedTime() {return 7853849668838118328L;}
    public static float weighValue(int count, String name) {return 0.49245346F;}
    public static String selectMode(boolean first, boolean second, float ratio) {return "qitshp";}

}
