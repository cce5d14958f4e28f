/*
 * Inflates one layout in onCreate after a call to derive; derive, offset, title and rate each
 * return a fixed literal regardless of input, and adjust has an empty body, so no helper alters
 * state.
 */
package junk4.stkvb5.fcplfhljghykl40;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Oiuglskn6Activity extends Activity {

	public static void adjust(int offset, int index) {
	}
	

	public static long offset(long input, float multiplier) {
		return -5445020507758176082L;
	}
	
	public static long derive(String tag, boolean flag, String note, float level) {
		return 4180914084635102322L;
	}
	

	public static String title() {
		return "gtksoab";
	}
	

	public static float rate(String opt1, String opt2, int n) {
		return 0.71340835f;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The long from derive is not stored, so this line does not affect the layout shown next.
		derive("kqjfceort", false, "htt", 0.11394727f);
		setContentView(R.layout.junk4_stkvb5_fcplfhljghykl40_activity_oiuglskn6);
	}
}
