/*
 * Android screen that runs base setup, calls isMatch with literal arguments and then inflates its
 * layout. getSeed returns a fixed long, and bindPair has an empty body.
 */
package junk6.la1.wqojjwjm69;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Gsdyh5Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMatch(0.8839954f, -6303584821224562173L, 0.009923458f, "ksh");

        setContentView(R.layout.junk6_la1_wqojjwjm69_activity_gsdyh5);
    }

    /**
     * Returns false for every input, so no offset, amount, ratio or tag ever counts as a match.
     */
    public static boolean isMatch(float offset, long amountUsed, float ratio, String tag) {
        return false;
    }

    public static long getSeed(boolean enabled, double ratio, String c, double shift) {
        return 6412659942677455552L;
    }




    /**
     * Takes two strings and does nothing with them.
     */
    public static void bindPair(String s, String r) {
    }
}
