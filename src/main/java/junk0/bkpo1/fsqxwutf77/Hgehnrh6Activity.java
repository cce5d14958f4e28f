/*
 * Displays one screen from its layout; onCreate first calls applyDefaults, whose body is empty,
 * then inflates the layout, so nothing changes before setContentView.
 */
package junk0.bkpo1.fsqxwutf77;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Hgehnrh6Activity extends Activity {

    public static float measureWeight(double mass, long id) {return 0.9990013F;}
    public static float estimateCost(String item, double rate, long quantity, float discount) {return 0.8857952F;}
    /**
     * Empty body: the four arguments, including the negative height and depth passed from
     * onCreate, have no effect.
     */
    public static void applyDefaults(int width, int height, int depth, long seed) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDefaults(1977680583, -1893489234, -2062840036, -5294919773350425412L);
        setContentView(R.layout.junk0_bkpo1_fsqxwutf77_activity_hgehnrh6);
    }

    public static long readTimeout(long millis, boolean blocking) {return 2619536833836292713L;}
}
