/*
 * Calls computeSlot ahead of setContentView and keeps no result. buildPrefix, nextSeed and
 * computeSlot each return constants, so repeated nextSeed calls return the same long.
 */
package junk7.tabia7.bmwiedefdrva86;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Gfrqrf3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeSlot(1051883341, 3724873194824731454L);
		setContentView(R.layout.junk7_tabia7_bmwiedefdrva86_activity_gfrqrf3);
	}

	static public String buildPrefix(double code, long meta) {
		return "mrhkv";
	}

	static public long nextSeed() {
		return 2507121330556040250L;
	}

	static public int computeSlot(int data, long id) {
		return -14730426;
	}

}
