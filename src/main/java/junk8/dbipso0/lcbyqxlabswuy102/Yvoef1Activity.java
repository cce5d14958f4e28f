/*
 * Inflates one layout in onCreate after the base setup and a call to formatTitle. The static
 * helpers return fixed values regardless of input, and this code neither stores nor shows the
 * string formatTitle returns.
 */
package junk8.dbipso0.lcbyqxlabswuy102;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Yvoef1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		formatTitle();
		setContentView(R.layout.junk8_dbipso0_lcbyqxlabswuy102_activity_yvoef1);
	}

	public static long hashSample(int index, double ratio) {
		return 8644415685674205081L;
	}

	public static String formatTitle() {
		return "gdfowjcwth";
	}

	public static int pickIndex(long seed, float noise, float scale, boolean enabled) {
		return 1198080025;
	}
}
