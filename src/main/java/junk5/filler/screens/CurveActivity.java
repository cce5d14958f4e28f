/*
 * Inflates its layout on creation. Both static curve helpers ignore their inputs and return fixed
 * doubles, so the result never varies with step or factor.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class CurveActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ednoea0_ixdfswtsxlac87_activity_lwcqtwc6);
    }

    public static double sampleCurve(int step) { return 0.15719709410103366; }

    public static double applyCurve(double factor, float step) { return 0.8211251223663977; }
}
