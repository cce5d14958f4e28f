/*
 * Activity that only inflates its layout; its three static members each return a constant.
 */
package junk4.ea7.kvubcwoxk34;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Dxgfsutbc5Activity extends Activity {

	@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk4_ea7_kvubcwoxk34_activity_dxgfsutbc5);
	}


public static float getFactor(int index, long timeout) {
return 0.8608455F;
}

/**
 * Returns false for any a, b and timestamp.
 */
public static boolean isReachable(int a, int b, long timestamp) {
return false;
}

public static int getCapacity() {
return 1322520490;
}
}
