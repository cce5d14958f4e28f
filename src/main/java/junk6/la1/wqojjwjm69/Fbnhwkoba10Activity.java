/*
 * Android screen that runs base setup, inflates its layout and then calls getCount with literal
 * arguments. The static helpers return fixed values, and applyOffset has an empty body.
 */
package junk6.la1.wqojjwjm69;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Fbnhwkoba10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_la1_wqojjwjm69_activity_fbnhwkoba10);
        getCount(0.22541606657694335, 1197653860547071946L, 0.8118198192890319);
    }

    /**
     * Returns the same long for any ratio, y and mills.
     */
    public static long getCount(double ratio, long y, double mills) {
        return 765708513177477450L;
    }

    public static void applyOffset(double weight, float offset, boolean c) {
    }

    /**
     * The result is true for every combination of arguments, whatever enabled holds.
     */
    public static boolean isEnabled(double c, boolean enabled, long enabledTime, float ratio) {
        return true;
    }
}
