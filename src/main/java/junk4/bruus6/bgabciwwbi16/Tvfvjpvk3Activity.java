/*
 * Activity that passes a fixed label to setLabel, whose body is empty, before inflating its
 * layout; the other static getters return constants.
 */
package junk4.bruus6.bgabciwwbi16;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Tvfvjpvk3Activity extends Activity {

	@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setLabel("qofpemdakq");
setContentView(R.layout.junk4_bruus6_bgabciwwbi16_activity_tvfvjpvk3);
	}


public static void setLabel(String label) {
}

/**
 * Returns the same literal whatever offset and id are.
 */
public static String buildTitle(float offset, int id) {
return "oceaumv";
}

public static int getLimit() {
return 331797404;
}

public static double getDuration(long seed) {
return 0.8381394666297818;
}
}
