/*
 * Activity that sets its layout and then calls isAvailable, ignoring the false it returns. The
 * four static helpers compute fixed results from literals only.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Filler3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_dluux3_ravqbfbngjobu76_activity_khmvyfr3);
		
		isAvailable(613616031, "vcbvk")	;
	}
	
	public static boolean isSupported(int start, String elem) {
		return false&true	;

	}
	public static int getIndex(int batchoffset) {
		// The int subtraction 1356310169 - 1563929414 stays in range and gives -207619245 for any
		// batchoffset.
		return 1356310169-1563929414	;

	}
	public static String getCode() {
		// "st" joined with "tmmix" yields "sttmmix" on every call.
		return "st".concat("tmmix")	;

	}
	public static boolean isAvailable(int rangelen, String answers) {
		return false&false	;

	}
}
