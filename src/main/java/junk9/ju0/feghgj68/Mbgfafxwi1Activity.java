/*
 * Sets a fixed layout on creation after a discarded call to the quota getter. The slot, rank and
 * description helpers return literals regardless of their inputs and are not called here.
 */
package junk9.ju0.feghgj68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Mbgfafxwi1Activity extends Activity
{
	public static int pickStubSlot(double level, float threshold) {
		return 631891609;
	}
	public static int rankStubItem(float score, String tag, boolean strict) {
		return 489362670;
	}
	public static String describeStubPoint(long value, double ratio) {
		return "vdgummn";
	}
	public static int getStubQuota() {
		return -850561403;
	}
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

		// The int result is unused, so this call does not affect the layout.
		getStubQuota();

        setContentView(R.layout.junk9_ju0_feghgj68_activity_mbgfafxwi1);
    }
}
