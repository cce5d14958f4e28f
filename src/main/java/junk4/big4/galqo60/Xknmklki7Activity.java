/*
 * Shows one screen that calls visibilityScore with fixed arguments before inflating its layout.
 * isVisibilityLocked returns a double rather than a boolean, and it and the other helpers give
 * fixed literals for every input.
 */
package junk4.big4.galqo60;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Xknmklki7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        visibilityScore("qnrrijhf", -5230472808929191298L, "jvxh", 0.34276015f);
        setContentView(R.layout.junk4_big4_galqo60_activity_xknmklki7);
    }

    public static double isVisibilityLocked(boolean intervalMs, boolean format, boolean processName) {
        return 0.6404613568163452;
    }

    public static double visibilityScore(String packageName, long permission, String timeout, float retries) {
        return 0.798057990217606;
    }

    public static long getVisibilityLevel() {
        return 5009628500029664838L;
    }
}
