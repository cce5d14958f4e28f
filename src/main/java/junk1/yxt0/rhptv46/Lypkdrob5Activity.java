/*
 * An activity that calls pickSlot in onCreate before inflating its layout. Each of the four
 * helpers returns a fixed literal.
 */
package junk1.yxt0.rhptv46;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Lypkdrob5Activity extends Activity {
    public static String buildTag(boolean dryRun, long seed, float bias) {
        return "pastcgd";
    }

    /**
     * span is not used to bound the result: the -618990062 passed from onCreate still yields the
     * same positive int as any other span.
     */
    public static int pickSlot(float ratio, int span) {
        return 209481429;
    }

    public static double weighRatio(String tag, double ratio) {
        return 0.9053647359825843;
    }

    public static String renderText(double first, float second) {
        return "wciyoc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickSlot(0.36274463F, -618990062);
        setContentView(R.layout.junk1_yxt0_rhptv46_activity_lypkdrob5);
    }
}
