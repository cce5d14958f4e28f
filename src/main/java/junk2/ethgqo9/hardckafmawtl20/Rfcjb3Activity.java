/*
 * Calls computeMix before inflating the layout and discards its result. computeMix, computeCurve
 * and computeShare each return a fixed double whatever their arguments, so none depends on
 * another.
 */
package junk2.ethgqo9.hardckafmawtl20;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Rfcjb3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeMix(-9037397510220002983l, false, -823679682);
		setContentView(R.layout.junk2_ethgqo9_hardckafmawtl20_activity_rfcjb3);
	}

	public static double computeMix(long key, boolean enabled, int token){
		return 0.6576513660243758d;
	}

	public static double computeCurve(int error){
		return 0.5175313130720768d;
	}

	public static double computeShare(boolean flag, double weight){
		return 0.6920126245268902d;
	}
}
