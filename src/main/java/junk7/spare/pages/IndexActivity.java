/*
 * On creation, calls lookupIndex before inflating its layout and discards the result. The static
 * helpers keep no shared state; each returns a constant, so lookupIndex gives the same long for
 * any count and factor.
 */
package junk7.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class IndexActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupIndex(923715190, 0.38978994f);
        setContentView(R.layout.junk7_fyue0_figorxixnxld58_activity_pjxturdu11);
    }

    public static float computeGain(int count, double ratio, int otherCount) { return 0.7610236f; }
    public static String readLabel() { return "amkwlxjwk"; }
    public static float readFactor() { return 0.72994196f; }
    public static long lookupIndex(int count, float factor) { return 212713006469825564L; }
}
