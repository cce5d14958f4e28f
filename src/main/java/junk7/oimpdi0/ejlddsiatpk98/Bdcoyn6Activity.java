/*
 * An Android screen whose onCreate calls scaleFactor, drops its result and then inflates its own
 * layout.
 */
package junk7.oimpdi0.ejlddsiatpk98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Bdcoyn6Activity extends Activity {

    public static double scaleFactor(float factor) {

        return 0.22388822549784537;

    }


    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // scaleFactor returns the same constant for any factor, so the dropped result carries no
        // information.
        scaleFactor(0.38860214F);

        setContentView(R.layout.junk7_oimpdi0_ejlddsiatpk98_activity_bdcoyn6);

    }

}
