/*
 * Passes fixed values to notifyChange, whose body is empty, and then shows the layout. Creation
 * therefore changes no state beyond the inflated views.
 */
package junk2.gt4.manttsiqd71;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Eugedc0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		notifyChange(0.4123975f, "ney", true, 0.5769921863097393d);
		setContentView(R.layout.junk2_gt4_manttsiqd71_activity_eugedc0);
	}

	public static void notifyChange(float data, String key, boolean enabled, double status){
	}
}
