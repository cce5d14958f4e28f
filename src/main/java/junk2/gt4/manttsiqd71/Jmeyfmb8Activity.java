/*
 * Calls isActive and discards its false result before inflating the layout. computeSlot returns
 * one fixed int, while applyFlag and applyVisibility have empty bodies and change nothing.
 */
package junk2.gt4.manttsiqd71;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Jmeyfmb8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isActive();
		setContentView(R.layout.junk2_gt4_manttsiqd71_activity_jmeyfmb8);
	}

	public static boolean isActive(){
		return false;
	}

	public static int computeSlot(int event, long code, boolean status, boolean enabled){
		return 698828936;
	}

	public static void applyFlag(float message, boolean bIgnore){
	}

	public static void applyVisibility(boolean internal){
	}
}
