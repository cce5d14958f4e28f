/*
 * Activity that calls getGain before setting its layout; getSequenceId is not called in onCreate.
 */
package junk4.dpqjbx5.xecdrgsngd75;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Riynfy4Activity extends Activity {

	@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
getGain(-1044454806, 0.58161134F);
setContentView(R.layout.junk4_dpqjbx5_xecdrgsngd75_activity_riynfy4);
	}


/**
 * Returns a fixed negative long; neither bold nor seed is read.
 */
public static long getSequenceId(boolean bold, long seed) {
return -6954650260519555051L;
}

public static float getGain(int count, float factor) {
return 0.61881864F;
}
}
