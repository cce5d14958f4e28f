/*
 * An Android screen that only inflates its layout. setVisibleState does nothing, and the other
 * helpers return fixed strings.
 */
package junk6.beohk4.jbywgftv45;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Vkmfgjv10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_beohk4_jbywgftv45_activity_vkmfgjv10);

	}

	public static String defaultTitle(){

		return "cowps";

	}

	public static void setVisibleState(boolean allow){


	}

	/**
	 * Mode, factor, enabled and score are not read, so a null mode or any score yields the same
	 * caption string.
	 */
	public static String buildCaption(String mode, double factor, boolean enabled, int score){

		return "xbxbrjsea";

	}

}
