/*
 * Inflates its layout in onCreate and then calls mixSamples, which returns the same double
 * whatever primary, tag, flag or secondary hold, including a null tag.
 */
package junk5.bxhsqo8.ivgvxtoicm26;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ixvpbr5Activity extends Activity
{
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);setContentView(R.layout.junk5_bxhsqo8_ivgvxtoicm26_activity_ixvpbr5); mixSamples(0.6384857687597122, "mbyro", true, 0.10708144858527935);
	}
	public static double mixSamples(double primary, String tag, boolean flag, double secondary){
return 0.5802266261727204;
	}
}
