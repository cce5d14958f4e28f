/*
 * An Android screen that inflates its layout and afterwards calls countRetries, dropping the int
 * it returns. emitSignal and updateGauge have empty bodies.
 */
package junk6.cl9.xjdmnfp52;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Tmwpyr0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_cl9_xjdmnfp52_activity_tmwpyr0);

		Tmwpyr0Activity.countRetries(-2124462846323507291L);

	}

	/**
	 * The weight is ignored, so the same int returns for any long, including zero.
	 */
	public static int countRetries(long weight){

		return -1850060853;

	}

	public static void emitSignal(double limit, boolean enabled){


	}

	public static void updateGauge(float total, long threshold){


	}

}
