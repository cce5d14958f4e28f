/*
 * Calls buildMessage before inflating the layout and drops the returned string. logEvent has an
 * empty body, so this class logs nothing.
 */
package junk2.gt4.manttsiqd71;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Besvbha1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		buildMessage(969287746, 0.3460539599737231d, "diyroclgtq", 0.5423074572406229d);
		setContentView(R.layout.junk2_gt4_manttsiqd71_activity_besvbha1);
	}

	public static void logEvent(int event, String target, String message){
	}

	public static String buildMessage(int res, double snapshot, String msg, double error){
		return "lydagf";
	}
}
