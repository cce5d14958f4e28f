/*
 * An Android screen that inflates its own layout and then calls applyOffset. Each static helper
 * here returns a fixed constant or has an empty body, whatever arguments it gets, and no helper
 * shares state with another.
 */
package junk7.oimpdi0.ejlddsiatpk98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Asnqb4Activity extends Activity {

    public static void applyOffset(float offset, long stamp) {

    }


    public static double baseValue() {

        return 0.013679898652677824;

    }


    public static double estimateLimit(boolean enabled, double ratio, boolean strict) {

        return 0.009975532827412814;

    }


    public static double sampleRatio(String key, int count) {

        return 0.019999925392397255;

    }


    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_oimpdi0_ejlddsiatpk98_activity_asnqb4);

        // This runs after setContentView, but applyOffset has an empty body, so moving or removing
        // the call changes nothing on screen.
        applyOffset(0.52567863F, 1481392432347644751L);

    }

}
