/*
 * Calls averageLevel and then inflates its layout; averageLevel returns a fixed float without
 * combining factor, threshold or index, so zero or extreme inputs cause no error.
 */
package junk5.dea9.jnqagqoaea2;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ilpdftdud0Activity extends Activity
{
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState); averageLevel(-5311374421064391378L, 0.14844817F, -550942259);setContentView(R.layout.junk5_dea9_jnqagqoaea2_activity_ilpdftdud0);
	}
	public static float averageLevel(long factor, float threshold, int index){
return 0.2903614F;
	}
}
