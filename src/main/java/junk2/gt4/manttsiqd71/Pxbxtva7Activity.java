/*
 * Calls computeLoad, which takes nothing and returns a fixed double. It discards that value and
 * then shows the layout.
 */
package junk2.gt4.manttsiqd71;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Pxbxtva7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeLoad();
		setContentView(R.layout.junk2_gt4_manttsiqd71_activity_pxbxtva7);
	}

	public static double computeLoad(){
		return 0.17139268340350466d;
	}
}
