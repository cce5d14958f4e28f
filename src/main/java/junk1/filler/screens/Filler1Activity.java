/*
 * Activity that calls getFactor with a fixed float before setting its layout. getFactor ignores
 * total and always returns the same double, which onCreate throws away.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Filler1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getFactor(0.2596125f)	;

		setContentView(R.layout.junk1_dluux3_ravqbfbngjobu76_activity_yhhhdwk1);
		
	}
	
	public static double getFactor(float total) {
		return 0.3102341098095702d	;

	}
}
