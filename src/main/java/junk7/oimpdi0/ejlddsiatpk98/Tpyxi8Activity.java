/*
 * An Android screen that calls buildToken with literal strings and a weight and then inflates its
 * own layout.
 */
package junk7.oimpdi0.ejlddsiatpk98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Tpyxi8Activity extends Activity {

    /**
     * Returns a fixed double, not a string, for any name, tag, weight or suffix, and it accepts
     * null inputs because it reads none of them.
     */
    public static double buildToken(String name, String tag, float weight, String suffix) {

        return 0.9848024945057803;

    }


    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        buildToken("kjqgoeepl", "jjnqgatxe", 0.7223678F, "ojuchps");

        setContentView(R.layout.junk7_oimpdi0_ejlddsiatpk98_activity_tpyxi8);

    }

}
