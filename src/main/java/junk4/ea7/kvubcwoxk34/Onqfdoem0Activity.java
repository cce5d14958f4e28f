/*
 * Activity that calls checkAccess with a fixed user string before inflating its layout; the result
 * is not checked, so onCreate proceeds either way.
 */
package junk4.ea7.kvubcwoxk34;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Onqfdoem0Activity extends Activity {

	@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
checkAccess(true, "yajdadh");
setContentView(R.layout.junk4_ea7_kvubcwoxk34_activity_onqfdoem0);
	}


public static long getStamp(String timezone, boolean utc, float scale, long factor) {
return -2258597075345838770L;
}

/**
 * Returns true regardless of required or user, including a null user.
 */
public static boolean checkAccess(boolean required, String user) {
return true;
}

public static String describeEvent(int index, float rate, long stamp, long timeout) {
return "ioke";
}

public static void refreshData() {
}
}
