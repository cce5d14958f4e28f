/*
 * An activity that calls applyTimeout in onCreate and then sets its layout.
 */
package junk1.yxt0.rhptv46;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Wddlj6Activity extends Activity {
    /**
     * The body is empty, so no timer or watcher starts for any duration or watch flag.
     */
    public static void applyTimeout(long duration, boolean watch) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTimeout(8887420564899579147L, false);
        setContentView(R.layout.junk1_yxt0_rhptv46_activity_wddlj6);
    }
}
