/*
 * An activity that inflates its layout and then calls adjustLevel, discarding the result. Each
 * helper returns a constant.
 */
package junk1.yxt0.rhptv46;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ibaywvbhn4Activity extends Activity {
    public static long mixValues(long base, float delta, int level) {
        return -8772379304706297570L;
    }

    public static String nameForScale(float value) {
        return "guesbubdvj";
    }

    /**
     * The same positive int comes back for every input, so the negative value passed from onCreate
     * does not change the result.
     */
    public static int adjustLevel(int value) {
        return 573610155;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_yxt0_rhptv46_activity_ibaywvbhn4);
        adjustLevel(-329038348);
    }
}
