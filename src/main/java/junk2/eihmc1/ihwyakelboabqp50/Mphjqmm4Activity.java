/*
 * Builds a label string before inflating the layout and discards it. buildLabel returns one fixed
 * string whatever it is given.
 */
package junk2.eihmc1.ihwyakelboabqp50;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Mphjqmm4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		buildLabel(-988815281, 0.0011077523f, -4103198497193061449l);
		setContentView(R.layout.junk2_eihmc1_ihwyakelboabqp50_activity_mphjqmm4);
	}

	public static String buildLabel(int res, float snapshot, long key){
		return "mhpyfqyqx";
	}
}
