/*
 * Calls logEvent and then inflates its layout; logEvent returns at once without recording
 * anything, so the screen is the same as if only the layout were set.
 */
package junk5.bxhsqo8.ivgvxtoicm26;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Tsjvvi2Activity extends Activity
{
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState); logEvent(-3427442551651305091L, 0.03453682034769445, "gjiof");setContentView(R.layout.junk5_bxhsqo8_ivgvxtoicm26_activity_tsjvvi2);
	}
	public static void logEvent(long count, double level, String code){
return;
	}
}
