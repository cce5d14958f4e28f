/*
 * An activity that sets its layout first and then calls isEnabled. The three static helpers return
 * literals and ignore their parameters.
 */
package junk1.yxt0.rhptv46;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Cyiyu2Activity extends Activity {
    public static String labelFor(float bias, boolean enabled) {
        return "gqnbn";
    }

    public static boolean isEnabled() {
        return true;
    }

    public static String tagFor(float ratio) {
        return "jpfop";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_yxt0_rhptv46_activity_cyiyu2);
        // isEnabled returns true and has no side effect, so calling it after setContentView rather
        // than before makes no visible difference.
        isEnabled();
    }
}
