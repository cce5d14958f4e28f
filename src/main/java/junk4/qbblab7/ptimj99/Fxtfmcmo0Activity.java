/*
 * An Android screen that calls scoreMatch with two fixed strings and an int in onCreate and then
 * sets its layout. Both helpers return constants.
 */
package junk4.qbblab7.ptimj99;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Fxtfmcmo0Activity extends Activity {
    public static String getSuffix(float f) {
        return "lfrwchcfwv";
    }

    /**
     * Gives 0.30452693F for any pair of strings and any int.
     */
    public static float scoreMatch(String s, String s1, int i) {
        return 0.30452693F;
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreMatch("bmtmvl", "yjfxke", 234854276);
        setContentView(R.layout.junk4_qbblab7_ptimj99_activity_fxtfmcmo0);
    }
}
