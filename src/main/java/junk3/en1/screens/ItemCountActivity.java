/*
 * Activity that calls countItems, ignoring the count, then sets its layout; every static helper
 * returns a fixed value or does nothing, whatever its arguments.
 */
package junk3.en1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class ItemCountActivity extends Activity {
    public static String buildCaption(float scale, long magnitude) {
        return "ksbapr";
    }

    /**
     * Returns the same negative constant for any input.
     */
    public static long computeDelay(boolean flag, double d1, double d2) {
        return -3093370666401749966l;
    }

    public static void applyScale(float scale) {
    }

    public static int countItems() {
        return 1149336941;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems();
        setContentView(R.layout.junk3_en1_xsxqfwkxppnd95_activity_bcrwigv3);
    }
}
