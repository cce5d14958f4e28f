/*
 * An Android screen that calls rankItems with literal values, drops its result and inflates its
 * own layout.
 */
package junk7.prg1.ksjvs12;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ojmlv4Activity extends Activity {

    public static int rankItems(double a, float b, float c, boolean strict) {

        return -221797914;

    }


    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // rankItems returns the same negative int for any inputs, so this call has no effect.
        rankItems(0.7879473247515487, 0.57948786F, 0.9656427F, true);

        setContentView(R.layout.junk7_prg1_ksjvs12_activity_ojmlv4);

    }

}
