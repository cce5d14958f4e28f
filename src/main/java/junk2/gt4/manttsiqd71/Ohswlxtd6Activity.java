/*
 * Calls showNotice, whose body is empty, so nothing is shown beyond the layout inflated next.
 * recordEvent and applyLimit are also empty, and computeHash returns the same int for any data and
 * level.
 */
package junk2.gt4.manttsiqd71;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ohswlxtd6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		showNotice("suawqhscj", 289654544);
		setContentView(R.layout.junk2_gt4_manttsiqd71_activity_ohswlxtd6);
	}

	public static void recordEvent(boolean origin, int event){
	}

	public static void showNotice(String error, int id){
	}

	public static void applyLimit(boolean message, int event, long time){
	}

	public static int computeHash(String data, long level){
		return -659077967;
	}

	public static int computeCode(){
		return 701791184;
	}
}
