/*
 * Calls isOpen and ignores its false result before inflating the layout. The alpha, beta and
 * ratio-value helpers return constants, and applyDelta does nothing with its argument.
 */
package junk2.gt4.manttsiqd71;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Pmvssnmu11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isOpen();
		setContentView(R.layout.junk2_gt4_manttsiqd71_activity_pmvssnmu11);
	}

	public static void applyDelta(float id){
	}

	public static double computeAlpha(){
		return 0.6590125479875443d;
	}

	public static double computeBeta(){
		return 0.0327713149669312d;
	}

	public static boolean isOpen(){
		return false;
	}

	public static float computeRatioValue(int message, long status, boolean internal){
		return 0.85282505f;
	}
}
