/*
 * Calls computeScale with fixed arguments before the layout is set, dropping its result.
 * computeScale returns 0.98335105 for any input, so running it first leaves the screen the same.
 */
package junk7.tabia7.bmwiedefdrva86;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Aigutn5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeScale(-6913609713913187574L, 0.9158205f, 3772836696382777386L, 0.6002835f);
		setContentView(R.layout.junk7_tabia7_bmwiedefdrva86_activity_aigutn5);
	}

	static public float computeScale(long status, float host, long code, float note) {
		return 0.98335105f;
	}

}
