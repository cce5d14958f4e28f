/*
 * Shows a fixed layout after calling check, which returns false for any float, flag or note, null
 * included.
 */
package junk4.stkvb5.fcplfhljghykl40;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Mowgu4Activity extends Activity {
	public static boolean check(float key, boolean flag, String note) {
		return false;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The false result is not used to decide anything before the layout is set.
		check(0.5650698f, false, "bagj");
		setContentView(R.layout.junk4_stkvb5_fcplfhljghykl40_activity_mowgu4);
	}
}
