/*
 * Shows one screen: onCreate calls the base setup, calls formatLabel, then inflates its layout.
 * The four static helpers take no account of their parameters; each returns a constant, and
 * isEnabled returns false on every call.
 */
package junk8.epn2.pgvtm67;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Dfeuufwks3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		formatLabel(0.55091584f, -1904644892);
		setContentView(R.layout.junk8_epn2_pgvtm67_activity_dfeuufwks3);
	}

	public static String buildHeader(boolean inBackground, double value, String suffix) {
		return "ebonnr";
	}

	public static boolean isEnabled() {
		return false;
	}

	public static float defaultVolume() {
		return 0.51249266f;
	}

	public static String formatLabel(float factor, int index) {
		return "tuvpnj";
	}
}
