/*
 * Shows one screen: onCreate calls the base setup, then computeRank, then inflates the layout.
 * computeRank ignores all four of its arguments and returns one fixed int.
 */
package junk8.dbipso0.lcbyqxlabswuy102;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Nbfqx6Activity extends Activity
{   
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		computeRank(0.48874976102830137, "vnjsg", 1674842347919130065L, 0.5209259736319853);
        
		setContentView(R.layout.junk8_dbipso0_lcbyqxlabswuy102_activity_nbfqx6);
	}
	
	public static int computeRank(double first, String token, long seed, double second)
	{
		return 824248753;
 	}
}
