/*
 * Inflates one layout, then calls refreshSummary, whose body is empty. prepareSummary is also
 * empty, and buildSummaryText returns a fixed string whatever its inputs.
 */
package junk8.gv0.wweyrpq29;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Vslrxf2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk8_gv0_wweyrpq29_activity_vslrxf2);
		refreshSummary();
	}

	public static void prepareSummary() {
	}

	public static String buildSummaryText(float base, int offset, float multiplier) {
		return "yfghhxhh";
	}

	public static void refreshSummary() {
	}
}
