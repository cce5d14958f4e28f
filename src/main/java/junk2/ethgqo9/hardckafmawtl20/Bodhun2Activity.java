/*
 * Calls buildHeader before inflating the layout and keeps nothing it returns. The key, stamp and
 * offset helpers also return constants, and they share no state.
 */
package junk2.ethgqo9.hardckafmawtl20;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Bodhun2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The string result is dropped, and buildHeader ignores both float arguments.
		buildHeader(0.69028854f, 0.9244701f);
		setContentView(R.layout.junk2_ethgqo9_hardckafmawtl20_activity_bodhun2);
	}

	public static String buildKey(long node, int code, String event, boolean id){
		return "kkyqihssr";
	}

	public static long computeStamp(double offset, long flag){
		return -3675969317730799554l;
	}

	public static String buildHeader(float node, float weight){
		return "wniugjq";
	}

	public static long computeOffset(boolean flag, double offset){
		return 3508948010807038177l;
	}
}
