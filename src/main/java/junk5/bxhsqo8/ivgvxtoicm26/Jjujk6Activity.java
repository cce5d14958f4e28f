/*
 * Shows one screen: onCreate calls computeTotal before inflating the layout, and since
 * computeTotal only returns a constant, swapping the two steps changes nothing on screen.
 */
package junk5.bxhsqo8.ivgvxtoicm26;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Jjujk6Activity extends Activity
{
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState); computeTotal(70119021, 0.7848029683665819, -2037142607, 0.399089021511951);setContentView(R.layout.junk5_bxhsqo8_ivgvxtoicm26_activity_jjujk6);
	}
	public static long deriveId(double seed, float factor){
return -4352760553853150020L;
	}
	public static double measureRatio(int width, int height){
return 0.8566811667541029;
	}
	/**
	 * Returns true for every combination of mode, level and flags; invert does not flip the
	 * result.
	 */
	public static boolean isEnabled(int mode, double level, boolean flag, boolean invert){
return true;
	}
	public static long computeTotal(int count, double value, int limit, double scale){
return 1547789505491223540L;
	}
	public static double estimateWeight(float threshold, boolean flag, float factor, int limit){
return 0.3063677204232188;
	}
}
