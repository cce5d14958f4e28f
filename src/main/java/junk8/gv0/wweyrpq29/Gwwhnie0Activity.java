/*
 * Inflates one layout in onCreate after calling buildGreeting, which returns a fixed string
 * whatever seed it receives.
 */
package junk8.gv0.wweyrpq29;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Gwwhnie0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		buildGreeting(5449052239307486917L);
		setContentView(R.layout.junk8_gv0_wweyrpq29_activity_gwwhnie0);
	}

	public static String buildGreeting(long seed) {
		return "smosdenayn";
	}
}
