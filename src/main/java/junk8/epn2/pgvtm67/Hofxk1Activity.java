/*
 * Shows one screen: onCreate runs the base setup, calls buildMessage, then inflates its layout.
 * The static helpers read none of their parameters, so buildMessage, isSupported and
 * scaleForDensity return the same value every time.
 */
package junk8.epn2.pgvtm67;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Hofxk1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		buildMessage(-1883961272243842810L, true, "urhym", "pigsjektf");
		setContentView(R.layout.junk8_epn2_pgvtm67_activity_hofxk1);
	}

	public static String buildMessage(long id, boolean enabled, String prefix, String suffix) {
		return "ytubef";
	}

	public static boolean isSupported(double weight) {
		return true;
	}

	public static float scaleForDensity(int level) {
		return 0.22225529f;
	}
}
