/*
 * Activity that sets its layout first and then calls initializeViews, whose body is empty.
 */
package junk4.bruus6.bgabciwwbi16;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Xjdylkpbk2Activity extends Activity {

	@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk4_bruus6_bgabciwwbi16_activity_xjdylkpbk2);
initializeViews();
	}


/**
 * rate is not read; the string returned is fixed.
 */
public static String formatValue(double rate) {
return "cmgwreicv";
}

public static void initializeViews() {
}
}
