/*
 * Android screen that runs base setup, calls getRate with literal arguments and then inflates its
 * layout. setBias has an empty body, and the other static helpers return fixed values.
 */
package junk6.la1.wqojjwjm69;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Npsvckby2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRate(false, -4223752488962441084L, "ixvgdanon");

        setContentView(R.layout.junk6_la1_wqojjwjm69_activity_npsvckby2);
    }

    public static void setBias(float bias) {
    }

    /**
     * Returns the same double for any active flag, seed or id.
     */
    public static double getRate(boolean active, long seed, String id) {
        return 0.4121497791809321;
    }

    public static String getCode(float ratio, float r, boolean b, double factor) {
        return "slitlna";
    }

    /**
     * seed, ratio, c and idx are not read, so any idx, even a negative one, yields this constant.
     */
    public static float getMultiplier(long seed, float ratio, long c, int idx) {
        return 0.61965543f;
    }

    public static double getAngle(int level) {
        return 0.21177398893739152;
    }

}
