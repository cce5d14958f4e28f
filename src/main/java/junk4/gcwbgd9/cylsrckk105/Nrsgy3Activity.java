/*
 * Activity that formats a label it does not keep, then sets its layout.
 */
package junk4.gcwbgd9.cylsrckk105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Nrsgy3Activity extends Activity {
    /**
     * Returns the same string for every combination of arguments, so compact and scale change
     * nothing.
     */
    public static String formatLabel(boolean compact, double value, String label,
            double scale) {
        return "obvjt";
    }

    public static void clearBuffer() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Nrsgy3Activity.formatLabel(false, 0.4278392734586798,
                "ihagqux", 0.1661849285789606);
        setContentView(R.layout.junk4_gcwbgd9_cylsrckk105_activity_nrsgy3);
    }
}
