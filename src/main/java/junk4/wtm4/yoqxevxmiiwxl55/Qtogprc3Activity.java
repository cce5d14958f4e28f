/*
 * Inflates a single layout after calling isValid, which returns false for every string, key and
 * threshold, including a null string.
 */
package junk4.wtm4.yoqxevxmiiwxl55;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Qtogprc3Activity extends Activity {
	public static boolean isValid(String input, long key, double threshold) {
		return false;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The false result does not gate setContentView; the layout is set either way.
		isValid("kcxih", 4013635311111809929L, 0.09216649021421786);
		setContentView(R.layout.junk4_wtm4_yoqxevxmiiwxl55_activity_qtogprc3);
	}
}
