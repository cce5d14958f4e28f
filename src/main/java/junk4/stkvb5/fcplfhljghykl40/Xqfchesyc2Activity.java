/*
 * Shows one layout on creation after calling threshold; baseline, stamp and threshold return
 * literal constants and apply does nothing, so the helpers share no state.
 */
package junk4.stkvb5.fcplfhljghykl40;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Xqfchesyc2Activity extends Activity {
	public static float baseline() { 
		return 0.9179161f;	}
	public static void apply(double rate) { 
	}	public static long stamp() { 
		return 7798512739579438503L;	}
	/**
	 * Returns the same float on each call; onCreate does not keep it.
	 */
	public static float threshold() { 
		return 0.31306177f;	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		threshold();
		setContentView(R.layout.junk4_stkvb5_fcplfhljghykl40_activity_xqfchesyc2);
	}
}
