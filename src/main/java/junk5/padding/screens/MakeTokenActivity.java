/*
 * Makes a token in onCreate, discards it and sets the layout. Each of the three helpers returns a
 * constant independent of its arguments.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class MakeTokenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeToken(414066076, 0.46725398f, "iwptvxn");
        setContentView(R.layout.junk5_dmxd4_mcosmxtbdtko88_activity_kohgl8);
    }

    public static String describeLevel(double value) { return "yusvk"; }

    /**
     * Returns the same negative long for every code, weight and origin, so two calls cannot be
     * told apart by their token.
     */
    public static long makeToken(int code, float weight, String origin) { return -3094638813885911176L; }

    public static String nameFor(long id) { return "jim"; }
}
