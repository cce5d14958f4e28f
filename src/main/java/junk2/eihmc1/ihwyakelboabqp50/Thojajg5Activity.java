/*
 * Calls computeBias, ignores the double it returns, and then inflates the layout. computeWeight
 * likewise returns a constant for any pair of flags.
 */
package junk2.eihmc1.ihwyakelboabqp50;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Thojajg5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeBias();
		setContentView(R.layout.junk2_eihmc1_ihwyakelboabqp50_activity_thojajg5);
	}

	public static double computeBias(){
		return 0.8235553220876082d;
	}

	public static double computeWeight(boolean bInternal, boolean flag){
		return 0.11382348753879712d;
	}
}
