/*
 * Sets a fixed layout and then calls timestamp; both static helpers return constant longs, so
 * nothing about the view depends on them.
 */
package junk4.wtm4.yoqxevxmiiwxl55;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Iwgjx4Activity extends Activity {
	public static long timestamp() { 
		return 6057889893108284629L; }

	public static long extract(String v, double d) { 
		return 8984720703557548859L;	}

        @Override
        public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_wtm4_yoqxevxmiiwxl55_activity_iwgjx4);
		// Runs after the layout is set and has no side effect, so moving it before setContentView
		// leaves behavior unchanged.
		timestamp();
	}
}
