/*
 * Android screen that inflates its layout and then calls getRatio; both getRatio and getHint
 * return fixed values that do not depend on their arguments.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class RatioActivity extends Activity {
    public static String getHint(double score, double opacity) {
        return "jpxmi";
    }

    public static double getRatio(int offset, float level, long id) {
        return 0.05020688336400436;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_xahsv0_ausvyqcjs18_activity_vcauix6);
        getRatio(-839636892, 0.9507661F, 9193499722775220978L);
    }
}
