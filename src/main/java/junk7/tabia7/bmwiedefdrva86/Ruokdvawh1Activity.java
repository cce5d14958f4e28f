/*
 * Calls computeWeight with fixed arguments before the layout is set and discards the result.
 * computeWeight returns the same int whatever entry, source, host or note it gets.
 */
package junk7.tabia7.bmwiedefdrva86;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ruokdvawh1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeWeight("hau", 1949508510, true, 0.9600580431907767D);
		setContentView(R.layout.junk7_tabia7_bmwiedefdrva86_activity_ruokdvawh1);
	}

	static public int computeWeight(String entry, int source, boolean host, double note) {
		return -1214423722;
	}

}
