/*
 * Calls titleFor before setting its layout; titleFor returns the same string for every code, and
 * the result is not passed on, so the layout alone decides what appears.
 */
package junk5.dea9.jnqagqoaea2;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Cjhjldefy6Activity extends Activity
{
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState); titleFor(-1296942968);setContentView(R.layout.junk5_dea9_jnqagqoaea2_activity_cjhjldefy6);
	}
	public static float measureWidth(){
return 0.53055686F;
	}
	public static float measureHeight(){
return 0.5643117F;
	}
	public static String titleFor(int code){
return "qxhnxeso";
	}
	public static String joinTags(String limit, long score){
return "siv";
	}
	public static String buildSummary(double count, double weight, double ratio, double threshold){
return "nlj";
	}
}
