/*
 * Inflates its layout after super.onCreate, then calls hashRecord, whose result does not depend on
 * value, mode, offset or rate, so a null mode gives the same long.
 */
package junk5.bxhsqo8.ivgvxtoicm26;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Jyqxy0Activity extends Activity
{
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);setContentView(R.layout.junk5_bxhsqo8_ivgvxtoicm26_activity_jyqxy0); hashRecord(0.9239783F, "dsg", 0.29116243F, -1208355352);
	}
	public static long hashRecord(float value, String mode, float offset, int rate){
return -7441710172486399182L;
	}
}
