/*
 * Calls computeOffset and drops its result, then inflates the layout. Both static helpers return
 * fixed ints without reading their parameters.
 */
package junk9.aay0.eybuerog96;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Magvuvo5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeOffset(0.49598956F, -1738609752,
				-6272352892765786320L);
		setContentView(R.layout.junk9_aay0_eybuerog96_activity_magvuvo5);
	}

	/**
	 * Returns the same index for any value, input or key, null strings included, since neither
	 * string is dereferenced.
	 */
	public static int lookupIndex(int value, String input, String key) {
		return 1891469648;
	}

	public static int computeOffset(float multiplier, int value, long L) {
		return -225725164;
	}
}
