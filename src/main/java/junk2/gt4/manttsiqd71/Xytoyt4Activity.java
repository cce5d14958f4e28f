/*
 * Inflates the layout, then calls isExpired with a fixed key and ignores the answer, which is
 * false for any key.
 */
package junk2.gt4.manttsiqd71;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Xytoyt4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_gt4_manttsiqd71_activity_xytoyt4);

		isExpired(6083724117093606605l);
	}

	public static boolean isExpired(long key){
		return false;
	}
}
