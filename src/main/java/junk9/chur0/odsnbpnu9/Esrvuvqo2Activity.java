/*
 * Calls baseRatio and ignores the result before inflating the layout. baseRatio returns the same
 * double on every call.
 */
package junk9.chur0.odsnbpnu9;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Esrvuvqo2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		baseRatio();
		setContentView(R.layout.junk9_chur0_odsnbpnu9_activity_esrvuvqo2);
	}

	public static double baseRatio() {
		return 0.44033453142408985D;
	}
}
