/*
 * An Android screen that calls isReady before inflating its layout. The helpers either return
 * constants or have empty bodies, and the class has no fields, so calling them in any order
 * changes no shared state.
 */
package junk6.beohk4.jbywgftv45;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Gfgknqi1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Gfgknqi1Activity.isReady(true, -1656871106);

		setContentView(R.layout.junk6_beohk4_jbywgftv45_activity_gfgknqi1);

	}

	/**
	 * Yields true for every combination of flag and value.
	 */
	public static boolean isReady(boolean enabled, int value){

		return true;

	}

	public static void notifyListeners(long key, boolean allow, String text, double score){


	}

	public static void reset(){


	}

	public static long resolveOffset(int value, String text, boolean enabled){

		return -15824599229545124L;

	}

}
