/*
 * On creation, calls getSampleBase with constant arguments and then sets the layout. The static
 * helpers share no state, and each returns a constant, except resetSampleState, which does
 * nothing.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class SampleBaseActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSampleBase(6671533583982143288L, 0.3520715792864213d, 2447514618246083063L);
        setContentView(R.layout.junk7_faf6_fjtysgkonme53_activity_rqoqbatsr5);
    }

    public static long getSampleBase(long start, double weight, long end) {
        return 6008773359424955627L;
    }

    public static float getSampleMargin() {
        return 0.032352746f;
    }

    public static boolean isSampleAvailable(String name) {
        return true;
    }

    /**
     * The body is empty, so calling it changes no state.
     */
    public static void resetSampleState(double weight, String name, boolean flag, long id) {
    }
}
