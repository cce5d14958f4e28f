/*
 * An Android screen that calls recordEvent with literal values and then inflates its own layout.
 * Its two static helpers do not depend on their arguments.
 */
package junk7.oimpdi0.ejlddsiatpk98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Kraexyed10Activity extends Activity {

    public static float evaluateScore(String label, double ratio, int count, float weight) {

        return 0.995728F;

    }


    public static void recordEvent(boolean enabled, String message, long stamp) {

    }


    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // recordEvent has an empty body, so no message or stamp is kept before setContentView
        // runs.
        recordEvent(true, "mmivonupq", 186239061381094447L);

        setContentView(R.layout.junk7_oimpdi0_ejlddsiatpk98_activity_kraexyed10);

    }

}
