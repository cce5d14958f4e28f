/*
 * Calls checkLimit with fixed values and ignores its answer, then inflates the layout. checkLimit
 * returns false for any input, resetState does nothing and computeIndex returns a constant.
 */
package junk2.gt4.manttsiqd71;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Guyapv3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		checkLimit(1477074522, 0.62284124f, 754299998);
		setContentView(R.layout.junk2_gt4_manttsiqd71_activity_guyapv3);
	}

	public static boolean checkLimit(int response, float weight, int bIgnore){
		return false;
	}

	public static void resetState(){
	}

	public static int computeIndex(boolean message, long event, int data){
		return 2035575191;
	}
}
