/*
 * Activity that sets its layout, then calls getTotal and discards the int it returns.
 */
package junk4.ea7.kvubcwoxk34;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Pfdhe7Activity extends Activity {

	@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk4_ea7_kvubcwoxk34_activity_pfdhe7);
getTotal();
	}


public static int getTotal() {
return 444439345;
}
}
