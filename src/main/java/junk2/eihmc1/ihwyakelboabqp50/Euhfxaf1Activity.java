/*
 * Sets up a screen that shows one fixed layout. Before inflating it, onCreate calls initViews,
 * whose body is empty. The other static helpers ignore their arguments and each return a constant.
 */
package junk2.eihmc1.ihwyakelboabqp50;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Euhfxaf1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The platform requires this call in every onCreate override, and it throws if a subclass
		// skips it.
		super.onCreate(savedInstanceState);
		
		// This method is static but called through this, which Java binds at compile time. Its
		// body is empty, so running it before setContentView touches no views.
		this.initViews();
		setContentView(R.layout.junk2_eihmc1_ihwyakelboabqp50_activity_euhfxaf1);
	}

	public static float scaleValue(float res, boolean bInternal, long key, float level){
		return 0.30018556f;
	}

	public static void logMessage(boolean res, boolean success, String key, String message){
	}

	public static int resolveCode(long key, boolean bInternal, int res){
		return -1310923375;
	}

	public static void initViews(){
	}

	public static float measureWeight(long key, float message, double weight, boolean enabled){
		return 0.25824118f;
	}
}
