/*
 * Activity that calls getOffset, discards the float, then sets its layout.
 */
package junk4.dpqjbx5.xecdrgsngd75;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Brgig1Activity extends Activity {

	@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
getOffset();
setContentView(R.layout.junk4_dpqjbx5_xecdrgsngd75_activity_brgig1);
	}


/**
 * Empty body, so any alpha, including NaN, has no effect.
 */
public static void applyScale(double alpha) {
}

public static float getOffset() {
return 0.65984166F;
}
}
