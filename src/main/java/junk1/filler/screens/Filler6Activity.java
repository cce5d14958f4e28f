/*
 * Activity that calls getSuffix with fixed arguments during onCreate, drops the string, then
 * inflates its layout. Its five static helpers return literals only, so they hold no state and
 * their results never vary.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Filler6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getSuffix(0.8305456f, "crjguha")	;

		setContentView(R.layout.junk1_dluux3_ravqbfbngjobu76_activity_vrrevf6);
		
	}
	
	public static String getHeader() {
		// "bj" plus "tsyh" gives "bjtsyh".
		return "bj".concat("tsyh")	;

	}
	public static float getAlpha(double time) {
		return 0.9919682f	;

	}
	public static int getRetries() {
		return 834756060	;

	}
	public static long getDelay() {
		return -3746830293254182097l	;

	}
	public static String getSuffix(float index, String fqdn) {
		// "h" joined with "hlrbo" yields "hhlrbo", whatever index or fqdn is passed.
		return "h".concat("hlrbo")	;

	}
}
