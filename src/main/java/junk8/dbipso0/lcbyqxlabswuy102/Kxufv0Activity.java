/*
 * Inflates a single layout in onCreate after the base setup. The three static helpers read none of
 * their parameters and return constants, and shouldRetry returns false for any input.
 */
package junk8.dbipso0.lcbyqxlabswuy102;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Kxufv0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk8_dbipso0_lcbyqxlabswuy102_activity_kxufv0);
	}

	public static long nextOffset(long seed) {
		return 3764923174767063022L;
	}

	public static boolean shouldRetry(boolean flip, boolean fallback, long offset, float ratio) {
		return false;
	}

	public static long durationMillis(double ratio) {
		return 2602862923404548561L;
	}
}
