/*
 * Calls parseWeight on a fixed string before inflating the layout, dropping the result.
 * parseWeight does not parse its argument and returns one double. The other four helpers likewise
 * return constants independent of input.
 */
package junk7.qf7.mlyxnmhsomain106;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Vqcmyklhf3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		parseWeight("iibjryde");
		setContentView(R.layout.junk7_qf7_mlyxnmhsomain106_activity_vqcmyklhf3);
	}

	static public float readFactor(boolean entry) {
		return 0.22234035f;
	}

	static public int computeCount(long title, boolean profile) {
		return -1811933057;
	}

	/**
	 * Returns 0.7723025847843613 even for null or non-numeric text, since prefix is not read.
	 */
	static public double parseWeight(String prefix) {
		return 0.7723025847843613D;
	}

	static public long computeMillis(int note, double note2) {
		return -436194503005627917L;
	}

	static public long computeLimit(boolean profile, long entry, boolean data, double tag) {
		return -6334671328612903526L;
	}

}
