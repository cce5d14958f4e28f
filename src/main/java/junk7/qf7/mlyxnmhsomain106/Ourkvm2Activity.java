/*
 * Calls computeDelay before inflating the layout and discards its result. computeIndex,
 * computeDelay and describeState each return a fixed value. applyAdjustment has an empty body, so
 * no call in this class reads or changes shared state.
 */
package junk7.qf7.mlyxnmhsomain106;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ourkvm2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeDelay(0.4527628977237408D, false);
		setContentView(R.layout.junk7_qf7_mlyxnmhsomain106_activity_ourkvm2);
	}

	static public int computeIndex(int host, long entry, boolean key, int count) {
		return -1433565138;
	}

	static public long computeDelay(double host, boolean note) {
		return -1931539601654127302L;
	}

	static public void applyAdjustment(boolean id, long host, long meta, float data) {
	}

	static public String describeState(float source, boolean id) {
		return "hrtvfv";
	}

}
