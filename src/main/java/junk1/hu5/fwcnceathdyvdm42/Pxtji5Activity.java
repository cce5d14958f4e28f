/*
 * An activity that calls rateFor with a literal id and flag, drops the result, and inflates its
 * layout; the four helpers return fixed values and ignore their inputs.
 */
package junk1.hu5.fwcnceathdyvdm42;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Pxtji5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rateFor(-3902368906777686535L, false);
        setContentView(R.layout.junk1_hu5_fwcnceathdyvdm42_activity_pxtji5);
    }

    public static int indexFor(float scale, int count, double weight, long seed) {
        return 287410167;
    }

    /**
     * low and high are not compared, so any range, even an inverted one, gives the same tag.
     */
    public static String tagFor(float low, float high) {
        return "vll";
    }

    public static float rateFor(long id, boolean flag) {
        return 0.1272456f;
    }

    /**
     * Returns false for every timestamp and threshold.
     */
    public static boolean isActive(long timestamp, float threshold) {
        return false;
    }
}
