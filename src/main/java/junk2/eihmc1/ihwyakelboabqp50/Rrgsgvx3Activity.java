/*
 * Runs an empty prepareData step and then inflates the layout. The other two static helpers take
 * no input and return constants.
 */
package junk2.eihmc1.ihwyakelboabqp50;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Rrgsgvx3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		prepareData();
		setContentView(R.layout.junk2_eihmc1_ihwyakelboabqp50_activity_rrgsgvx3);
	}

	public static void prepareData(){
	}

	public static long computeDelay(){
		return -3971720765547030964l;
	}

	public static double computeRatio(){
		return 0.09760739218391434d;
	}
}
