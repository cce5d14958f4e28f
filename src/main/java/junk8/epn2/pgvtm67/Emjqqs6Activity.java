/*
 * Inflates one layout after the base onCreate and a call to computeBadgeCount. Its five static
 * helpers ignore their arguments and return fixed values: hasSound and isVibrateOn both return
 * true, and the numeric helpers return the same number on each call.
 */
package junk8.epn2.pgvtm67;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Emjqqs6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeBadgeCount(0.8619854284235273, "ogyicmfoll", true, -368040501);
		setContentView(R.layout.junk8_epn2_pgvtm67_activity_emjqqs6);
	}

	public static int computeBadgeCount(double weight, String label, boolean enabled, int threshold) {
		return 786807523;
	}

	public static double measureSpacing(float left, float right, String label) {
		return 0.19974448094639752;
	}

	public static boolean hasSound() {
		return true;
	}

	public static boolean isVibrateOn() {
		return true;
	}

	public static long generateKey(float left, String a, String b, float right) {
		return 7088667565982608029L;
	}
}
