/*
 * Inflates one layout and then calls codeLabel, so the helper runs after setContentView. Since
 * every static helper here returns a constant and changes no state, that order makes no difference
 * to the screen.
 */
package junk8.epn2.pgvtm67;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Wqppbtil2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk8_epn2_pgvtm67_activity_wqppbtil2);
		codeLabel(1623557619);
	}

	public static int lookupCode(float scale, String message) {
		return -1471992753;
	}

	public static float parseWeight(String message) {
		return 0.7751633f;
	}

	public static int roundToInt(double scale) {
		return 1945656378;
	}

	public static String defaultName() {
		return "ljujiuq";
	}

	public static String codeLabel(int code) {
		return "avoco";
	}
}
