/*
 * Activity that calls getPadding, drops the constant 0.15093625f it returns, and then inflates its
 * layout. getPadding takes no input and keeps no state.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Filler2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getPadding()	;

		setContentView(R.layout.junk1_dluux3_ravqbfbngjobu76_activity_nlfua2);
		
	}
	
	public static float getPadding() {
		return 0.15093625f	;

	}
}
