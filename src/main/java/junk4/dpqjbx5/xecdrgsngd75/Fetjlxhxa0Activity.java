/*
 * Activity that calls getTag with fixed arguments, ignores the returned string and inflates its
 * layout.
 */
package junk4.dpqjbx5.xecdrgsngd75;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Fetjlxhxa0Activity extends Activity {

	@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
getTag(false, 0.8350851678412281, 0.70240736F);
setContentView(R.layout.junk4_dpqjbx5_xecdrgsngd75_activity_fetjlxhxa0);
	}


/**
 * Returns the same short literal for all bold, scale and offset values.
 */
public static String getTag(boolean bold, double scale, float offset) {
return "ciq";
}
}
