/*
 * Calls computeRate, which takes no input and returns a fixed float. It ignores that value and
 * then shows the layout.
 */
package junk2.ethgqo9.hardckafmawtl20;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ndktdnptq1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeRate();
		setContentView(R.layout.junk2_ethgqo9_hardckafmawtl20_activity_ndktdnptq1);
	}

	public static float computeRate(){
		return 0.22533631f;
	}
}
