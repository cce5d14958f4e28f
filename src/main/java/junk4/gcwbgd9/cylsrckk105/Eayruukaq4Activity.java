/*
 * Activity that sets its layout and then reads a title it discards; its other static checks and
 * estimates each return fixed values independent of their arguments.
 */
package junk4.gcwbgd9.cylsrckk105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Eayruukaq4Activity extends Activity {
    public static boolean isVisible(float alpha) {
        return true;
    }

    /**
     * Returns true for any input, null strings included, so every input counts as a match.
     */
    public static boolean matchPattern(String input, float threshold, String pattern,
            boolean ignoreCase) {
        return true;
    }

    public static float estimateLevel(double base, int steps, float factor,
            long duration) {
        return 0.6731067F;
    }

    public static String getTitle2() {
        return "qate";
    }

    /**
     * Returns true even when expires precedes issued.
     */
    public static boolean verifyToken(boolean strict, long issued, long expires,
            double tolerance) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_gcwbgd9_cylsrckk105_activity_eayruukaq4);
        Eayruukaq4Activity.getTitle2();
    }
}
