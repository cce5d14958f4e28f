/*
 * Android screen that calls update, whose body is empty, with fixed arguments, and then inflates
 * its layout; the call changes no state.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class UpdateActivity extends Activity {
    public static void update(boolean flag, double opacity, long count) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        update(true, 0.9161730155811982, 3999356055936625613L);
        setContentView(R.layout.junk5_xahsv0_ausvyqcjs18_activity_hkhqy3);
    }
}
