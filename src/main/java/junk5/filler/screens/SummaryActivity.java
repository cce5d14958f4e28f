/*
 * Android screen that calls getSummary, which returns one fixed string whatever ratio, active and
 * debug are, and then inflates its layout.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class SummaryActivity extends Activity {
    public static String getSummary(double ratio, boolean active, boolean debug) {
        return "egjcdk";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSummary(0.6694066281213986, true, false);
        setContentView(R.layout.junk5_xahsv0_ausvyqcjs18_activity_euwcebpk4);
    }
}
