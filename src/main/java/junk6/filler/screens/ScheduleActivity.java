/*
 * Android screen that inflates its layout and then calls schedule, whose body is empty, so the
 * fixed arguments passed to it have no effect.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class ScheduleActivity extends Activity {
    public static void schedule(long token, double threshold, boolean flag, int count) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_be6_yjtmbjncpx49_activity_hwcper2);
        schedule(-6684526621967750044L, 0.8424102631662096, true, 248593961);
    }
}
