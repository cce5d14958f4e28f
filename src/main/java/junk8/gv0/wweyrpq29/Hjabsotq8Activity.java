/*
 * Inflates one layout in onCreate, then calls toTimestamp, which ignores its factor and returns a
 * fixed long.
 */
package junk8.gv0.wweyrpq29;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Hjabsotq8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk8_gv0_wweyrpq29_activity_hjabsotq8);
		toTimestamp(0.6128736044314127);
	}

	public static long toTimestamp(double factor) {
		return -492047643336849602L;
	}
}
