/*
 * Calls computeDensity before setting the layout and drops its value. computeAngle, computeLevel
 * and computeDensity each return a constant, so a null index string or any long argument leaves
 * their results unchanged.
 */
package junk7.tabia7.bmwiedefdrva86;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Yfnbjccn4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeDensity("lhoj", 6407685107382035872L);
		setContentView(R.layout.junk7_tabia7_bmwiedefdrva86_activity_yfnbjccn4);
	}

	static public double computeAngle(long index) {
		return 0.42008541423037316D;
	}

	static public int computeLevel(long count, float id, int tag) {
		return 1636138429;
	}

	static public double computeDensity(String index, long note) {
		return 0.2962223838832847D;
	}

}
