/*
 * Activity that only inflates its layout; clearState and updateBuffer have empty bodies and
 * calculateScore returns one constant.
 */
package junk4.bruus6.bgabciwwbi16;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ssioe6Activity extends Activity {

	@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk4_bruus6_bgabciwwbi16_activity_ssioe6);
	}


public static void clearState() {
}

/**
 * label is never dereferenced, so a null label does not throw.
 */
public static double calculateScore(int limit, float decay, String label, long seed) {
return 0.45187181984051805;
}

public static void updateBuffer(float alpha, boolean reset, long seed, int index) {
}
}
