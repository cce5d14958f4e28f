/*
 * Calls acceptsInput, which returns false for every label, score and ratio, then inflates its
 * layout; as no helper stores anything, saveDraft keeps no draft between calls.
 */
package junk5.dea9.jnqagqoaea2;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Wnwcgnuk3Activity extends Activity
{
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState); acceptsInput("bayhf", 0.46727940587730543, 0.1680569F);setContentView(R.layout.junk5_dea9_jnqagqoaea2_activity_wnwcgnuk3);
	}
	public static double scoreFor(boolean selected){
return 0.9736262957660028;
	}
	public static boolean acceptsInput(String label, double score, float ratio){
return false;
	}
	public static double thresholdValue(){
return 0.8353148276012208;
	}
	public static void saveDraft(String name, long weight, double value){
return;
	}
}
