/*
 * Android screen whose onCreate calls getAmount, declared below it, and then inflates its layout;
 * getAmount returns one fixed double for any input and refresh does nothing.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class AmountActivity extends Activity {
    public static void refresh() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAmount(0.6482522F, "hqdlrs", 4281280782456080700L, 7121994141946634346L);
        setContentView(R.layout.junk6_be6_yjtmbjncpx49_activity_coiafkfvo9);
    }

    public static double getAmount(float delay, String name, long capacity, long timeout) {
        return 0.42081144075603927;
    }
}
