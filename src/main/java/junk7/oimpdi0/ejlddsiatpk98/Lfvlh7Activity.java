/*
 * An Android screen that calls timeoutMillis, drops its result and inflates its own layout.
 */
package junk7.oimpdi0.ejlddsiatpk98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Lfvlh7Activity extends Activity {

    public static String labelText() {

        return "refcr";

    }


    /**
     * Gives the same negative long whether enabled is true or false.
     */
    public static long timeoutMillis(boolean enabled) {

        return -796119229346074346L;

    }


    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The returned long is not stored, so this call has no effect.
        timeoutMillis(true);

        setContentView(R.layout.junk7_oimpdi0_ejlddsiatpk98_activity_lfvlh7);

    }

}
