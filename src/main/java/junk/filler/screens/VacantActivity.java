/*
 * A plain Activity that shows one layout when created. Its three static helpers keep no state;
 * each ignores whatever arguments it is given and returns a constant.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class VacantActivity extends Activity {

    public static int computeCount(float x, String s, String s2, double dd) {
        return -753667233;
    }

    public static String getLabel() {
        return "hunmosri";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getLabel();
        setContentView(R.layout.junk9_yhrhe5_tddprmvfb28_activity_wgybcmmj3);
    }

    public static boolean isReady(long i, boolean b, int i2) {
        return true;
    }
}
