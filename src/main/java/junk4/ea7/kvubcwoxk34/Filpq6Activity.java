/*
 * Activity that calls getLabel, discards the string, then sets its layout; every static member
 * returns a fixed value.
 */
package junk4.ea7.kvubcwoxk34;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Filpq6Activity extends Activity {

	@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
getLabel();
setContentView(R.layout.junk4_ea7_kvubcwoxk34_activity_filpq6);
	}


public static int getIndex() {
return 741386046;
}

public static String buildKey(double ratio, long offset, String suffix, double scale) {
return "hms";
}

public static String lookupName(int id) {
return "lmfa";
}

public static String getLabel() {
return "urjdm";
}

/**
 * data is not read, so a null input still yields the same literal.
 */
public static String transformText(String data) {
return "osypqoy";
}
}
