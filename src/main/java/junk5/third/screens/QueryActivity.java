/*
 * Sets a fixed layout and then calls buildQuery with literal arguments. buildQuery returns the
 * same string whatever source text, numbers or weight it is given, and the result is discarded, so
 * the call has no visible effect on the screen.
 */
package junk5.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class QueryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vi5_hbfjtdrifqgo51_activity_kdkdkehld5);
        buildQuery("tonnfbc", 0.101323366f, 259105084, 0.8189158393608051d);
    }
    public static String buildQuery(String sourceString, float rawInput, int alphaFactor, double betaValue) {
        return "rqqctc";
    }
}
