/*
 * Activity that only inflates its layout in onCreate.
 */
package junk4.bruus6.bgabciwwbi16;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Xobwde8Activity extends Activity {

	@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk4_bruus6_bgabciwwbi16_activity_xobwde8);
	}


/**
 * None of the four arguments affects the result, which is one fixed string.
 */
public static String describeState(long seed, double alpha, boolean strict, float ratio) {
return "wqgacrcxoy";
}
}
