/*
 * Calls isExpired and then sets its layout; isExpired returns true for every offset, and no helper
 * keeps fields, so the order in which the helpers are called does not matter.
 */
package junk5.dea9.jnqagqoaea2;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Brspl8Activity extends Activity
{
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState); isExpired(-438056251468792981L);setContentView(R.layout.junk5_dea9_jnqagqoaea2_activity_brspl8);
	}
	public static void dispatchAction(double threshold, String label, long delta){
return;
	}
	public static void notifyChange(int id, float limit){
return;
	}
	public static int lookupIndex(String title, float offset){
return 1219496339;
	}
	/**
	 * Returns true whether valid is true or false, and ignores flags, mode and tag.
	 */
	public static boolean checkAccess(boolean valid, int flags, int mode, String tag){
return true;
	}
	public static boolean isExpired(long offset){
return true;
	}
}
