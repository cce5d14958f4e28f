/*
 * Calls emitSignal with fixed values and then sets the layout. emitSignal has an empty body, so it
 * produces no output and changes no state before the view is shown.
 */
package junk7.tabia7.bmwiedefdrva86;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Yxurunrj9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		emitSignal("jtkbxsc", 0.8545564f, 0.7086553f, 0.4903236883281543D);
		setContentView(R.layout.junk7_tabia7_bmwiedefdrva86_activity_yxurunrj9);
	}

	static public void emitSignal(String score, float target, float code, double prefix) {
	}

}
