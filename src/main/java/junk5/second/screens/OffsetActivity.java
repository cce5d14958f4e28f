/*
 * Calls measureOffset with literal values and then sets a fixed layout. Both static helpers ignore
 * their parameters and return constants, so describeState yields the same string for every input
 * and measureOffset the same float.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class OffsetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureOffset(0.71195245f, 496156868);
        setContentView(R.layout.junk5_srj1_adnwvb70_activity_eifecs3);
    }
    public static String describeState(long rawInput, double alphaFactor, int betaValue) {
        return "gsvn";
    }
    /**
     * No integer overflow can arise from alphaFactor, since no arithmetic is performed.
     */
    public static float measureOffset(float rawInput, int alphaFactor) {
        return 0.48331636f;
    }
}
