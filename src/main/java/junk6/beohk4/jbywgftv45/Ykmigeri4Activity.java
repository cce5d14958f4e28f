/*
 * An Android screen that calls configureGate before inflating its layout. configureGate and the
 * other four helpers each return a fixed number, and with no fields in the class, the call changes
 * no state.
 */
package junk6.beohk4.jbywgftv45;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ykmigeri4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Ykmigeri4Activity.configureGate(false, true, -1407347683);

		setContentView(R.layout.junk6_beohk4_jbywgftv45_activity_ykmigeri4);

	}

	public static double baseRate(){

		return 0.2811836292582641;

	}

	public static float gainLevel(){

		return 0.8659789f;

	}

	public static float deriveOffset(int limit, int key, double weight){

		return 0.4849553f;

	}

	/**
	 * Returns the same double whatever the two flags and the code are; onCreate drops the result.
	 */
	public static double configureGate(boolean allow, boolean enabled, int code){

		return 0.28002890074092945;

	}

	/**
	 * The mode string is not dereferenced, so null is accepted and the same long returns.
	 */
	public static long pickWeight(String mode, long seed, long limit, float ratio){

		return 5157505266019127510L;

	}

}
