/*
 * Calls computeAlpha before setting its layout; computeAlpha returns a fixed float for any limit
 * and rate, and the other helpers return literals without touching shared state.
 */
package junk5.dea9.jnqagqoaea2;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Thpojdmfo10Activity extends Activity
{
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState); computeAlpha(0.7775193F, 0.8974317997540118);setContentView(R.layout.junk5_dea9_jnqagqoaea2_activity_thpojdmfo10);
	}
	public static boolean isCompact(double weight){
return true;
	}
	public static float computeAlpha(float limit, double rate){
return 0.04386288F;
	}
	public static String defaultTitle(){
return "mflvkj";
	}
	public static void logTrace(String code, boolean flag, double factor){
return;
	}
	/**
	 * Returns the same string for every value, so the input text, null included, never affects the
	 * output.
	 */
	public static String normalizeText(String value){
return "cqoakjri";
	}
}
