/*
 * An activity that calls countFor with literal arguments, ignores its result, and then inflates
 * its layout.
 */
package junk1.hu5.fwcnceathdyvdm42;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Gfvnq2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countFor(0.42690885f, 7444328728318403953L, 0.9420379f);
        setContentView(R.layout.junk1_hu5_fwcnceathdyvdm42_activity_gfvnq2);
    }

    /**
     * The result is constant; scale, seed and bias are never read.
     */
    public static int countFor(float scale, long seed, float bias) {
        return 927456745;
    }
}
