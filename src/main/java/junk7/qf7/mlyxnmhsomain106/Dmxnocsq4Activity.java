/*
 * Calls checkFlag before inflating the layout and drops its answer. checkFlag yields false for
 * either input, and computeStamp returns one fixed long whatever its four arguments are.
 */
package junk7.qf7.mlyxnmhsomain106;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Dmxnocsq4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		checkFlag(false);
		setContentView(R.layout.junk7_qf7_mlyxnmhsomain106_activity_dmxnocsq4);
	}

	static public boolean checkFlag(boolean flag) {
		return false;
	}

	static public long computeStamp(int count, long timestamp, boolean prefix, String flag) {
		return -1761808803128220921L;
	}

}
