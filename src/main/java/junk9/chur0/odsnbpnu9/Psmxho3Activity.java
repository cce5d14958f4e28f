/*
 * Calls summaryText and ignores the string, then inflates the layout. The value-returning helpers
 * return fixed values independent of their arguments, and refreshPanel has no effect.
 */
package junk9.chur0.odsnbpnu9;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Psmxho3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		summaryText(0.5564472F, 0.0763703F,
				true, 0.76386166F);
		setContentView(R.layout.junk9_chur0_odsnbpnu9_activity_psmxho3);
	}

	public static long defaultStamp() {
		return 5893817535910541647L;
	}

	public static void refreshPanel(float ratio, String input, double limit,
			float increment) {
	}

	public static int columnCount() {
		return -1692297652;
	}

	/**
	 * Any radius and y, negatives included, map to the same index.
	 */
	public static int colorIndex(float radius, float y) {
		return 288249884;
	}

	public static String summaryText(float x1, float y2, boolean flag,
			float ratio) {
		return "vgxloh";
	}
}
