/*
 * Calls buildCaption and then inflates its layout; buildCaption returns the same string for any
 * offset, scale, limit or state, and its result is not passed to any view.
 */
package junk5.dea9.jnqagqoaea2;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Spabyl2Activity extends Activity
{
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState); buildCaption(-2438064553514255805L, 0.97980523F, -3385655086789646782L, "kfuhebeerc");setContentView(R.layout.junk5_dea9_jnqagqoaea2_activity_spabyl2);
	}
	public static String buildCaption(long offset, float scale, long limit, String state){
return "ymruvkcq";
	}
}
