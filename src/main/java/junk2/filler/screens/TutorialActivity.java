/*
 * Only inflates its layout on creation. The three static tutorial helpers are not called here, and
 * each returns a fixed number regardless of its arguments.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class TutorialActivity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_bmin9_bmbpb15_activity_sjbfb3);
    }
/**
 * Returns the same float for any pair of values.
 */
public static float readTutorialProgress ( int value, int otherValue ) { return 1.8665272E-1f ; }
public static int computeTutorialStep ( long id, String text, long otherId, float ratio ) { return -942786126 ; }
public static double computeHintDelay ( boolean flag, float ratio, boolean otherFlag, long id ) { return 6.243962666224813E-1 ; }

}
