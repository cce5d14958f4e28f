/*
 * Displays a single layout on creation; the four static helpers each return one hard-coded value
 * and ignore their parameters, so any call order or input, including a null string, gives
 * identical results.
 */
package junk4.stkvb5.fcplfhljghykl40;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Jqltq1Activity extends Activity {

	public static long measure(boolean fused, double baseValue) {
		return 1904789833379844544L;
	}
	
	public static long scale(long input) {
		return 3778132295281268653L;
	}
	
	public static long hash(String data) {
		return 7818674775227794683L;
	}
	
	public static String label(int number) {
		return "hrtfsbr";
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// measure returns the same constant for any arguments, and the value is not kept.
		measure(false, 0.5682891604267023);
		setContentView(R.layout.junk4_stkvb5_fcplfhljghykl40_activity_jqltq1);
	}
}
