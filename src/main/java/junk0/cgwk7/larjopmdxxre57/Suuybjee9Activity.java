/*
 * Shows a single screen; onCreate inflates the layout first and then calls scaleRate, discarding
 * its result.
 */
package junk0.cgwk7.larjopmdxxre57;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Suuybjee9Activity extends Activity {

    public static double scaleRate(long id, double ratio) {return 0.04673244972017221;}
    public static boolean isDisabled() {return false;}
    public static String joinNames(String first, String second) {return "xfxegaw";}
    public static double meanLatency(long millis) {return 0.166065968222741;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_cgwk7_larjopmdxxre57_activity_suuybjee9);
        // scaleRate ignores both the id and the ratio and returns a fixed double, so calling it
        // after setContentView leaves the screen unchanged.
        scaleRate(2389086630306843117L, 0.4706969196178672);
    }

}
