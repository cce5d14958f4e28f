/*
 * Sets the layout, then calls isValidInput and keeps none of its result. isValidInput and isReady
 * answer true for every input, and readLevel returns one fixed float.
 */
package junk7.qf7.mlyxnmhsomain106;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Lrplmsj0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk7_qf7_mlyxnmhsomain106_activity_lrplmsj0);
		isValidInput("wpmuicoj", 0.27062857f, 0.4416206f);
	}

	/**
	 * Accepts a null offset as readily as any other, since the parameter is not read.
	 */
	static public boolean isValidInput(String offset, float id, float text) {
		return true;
	}

	static public boolean isReady(boolean note, long prefix) {
		return true;
	}

	static public float readLevel(String label, float num) {
		return 0.28941804f;
	}

}
