/*
 * Creates an activity that inflates a single layout after calling limit; limit, bucket,
 * interpolate and normalize each return a hard-coded number, so their results never vary with
 * mode, ratio, tag or any other parameter.
 */
package junk4.wtm4.yoqxevxmiiwxl55;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ddsdlbv0Activity extends Activity {

	public static int limit(int mode, double value) {
		return 759198290;	}

	public static int bucket(long source, double ratio, double threshold) {
		return 239703667;	}

	public static double interpolate(float a, String tag, float b) { 
        return 0.8624191693992227; }

	public static double normalize(double input) { 
        return 0.5039880120103571; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
                // The int from limit is the same constant for any mode or value, and it is not
                // stored.
                limit(1564465054, 0.23968182867306376);
		setContentView(R.layout.junk4_wtm4_yoqxevxmiiwxl55_activity_ddsdlbv0);
	}
}
