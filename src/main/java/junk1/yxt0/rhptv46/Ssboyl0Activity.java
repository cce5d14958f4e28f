/*
 * An activity that calls readDelay in onCreate and then inflates its layout.
 */
package junk1.yxt0.rhptv46;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ssboyl0Activity extends Activity {
    /**
     * The scale factor is ignored; each call returns the same negative long.
     */
    public static long readDelay(float scale) {
        return -8700148377669286985L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readDelay(0.17595404F);
        setContentView(R.layout.junk1_yxt0_rhptv46_activity_ssboyl0);
    }
}
