/*
 * Inflates one layout in onCreate after calling isAllowed, which returns false for any label.
 * buildSummary likewise returns a fixed string whatever its flag, label and weight.
 */
package junk8.epn2.pgvtm67;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Fwxmj5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isAllowed("fxlk");
		setContentView(R.layout.junk8_epn2_pgvtm67_activity_fwxmj5);
	}

	public static String buildSummary(boolean beta, String label, double weight) {
		return "xtjoifcavr";
	}

	public static boolean isAllowed(String label) {
		return false;
	}
}
