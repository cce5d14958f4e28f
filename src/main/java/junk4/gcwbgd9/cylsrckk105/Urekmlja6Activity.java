/*
 * Activity that reads a default ratio, discards it, and sets its layout; its other helpers return
 * fixed values or, for dispatchEvent, do nothing.
 */
package junk4.gcwbgd9.cylsrckk105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Urekmlja6Activity extends Activity {
    public static String buildHeader(float size, double scale) {
        return "yhcighy";
    }

    public static boolean isEnabled() {
        return true;
    }

    /**
     * Returns the same double on every call.
     */
    public static double getDefaultRatio() {
        return 0.22744887223033672;
    }

    public static String selectName(float weight, boolean shortForm, int index,
            boolean upperCase) {
        return "hvewnust";
    }

    /**
     * Empty body: no event is sent, whatever the name, code, sticky flag or priority.
     */
    public static void dispatchEvent(String name, int code, boolean sticky,
            int priority) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Urekmlja6Activity.getDefaultRatio();
        setContentView(R.layout.junk4_gcwbgd9_cylsrckk105_activity_urekmlja6);
    }
}
