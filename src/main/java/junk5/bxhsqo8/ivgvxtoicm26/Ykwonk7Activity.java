/*
 * Calls sampleRate and then inflates its layout; sampleRate returns one fixed double regardless of
 * level, value or rate, so the call has no visible effect.
 */
package junk5.bxhsqo8.ivgvxtoicm26;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ykwonk7Activity extends Activity
{
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState); sampleRate(0.52223957F, 0.7282307538296525, 7107040555402320210L);setContentView(R.layout.junk5_bxhsqo8_ivgvxtoicm26_activity_ykwonk7);
	}
	public static double sampleRate(float level, double value, long rate){
return 0.06419960526439483;
	}
}
