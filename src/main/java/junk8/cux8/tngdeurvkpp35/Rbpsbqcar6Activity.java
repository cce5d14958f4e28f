/*
 * Calls scaleRatio with two negative longs and a weight before inflating the layout; the result is
 * not used, and both helpers return fixed values.
 */
package junk8.cux8.tngdeurvkpp35;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Rbpsbqcar6Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleRatio(-7960593807513471002L, -6270108353918494891L, 0.17903203F);
        setContentView(R.layout.junk8_cux8_tngdeurvkpp35_activity_rbpsbqcar6);
    }

    /**
     * The span between start and end is never computed, so reversed or equal bounds give the same
     * constant.
     */
    public static double scaleRatio(long start, long end, float weight) {
        return 0.5663723456748615;
    }

    /**
     * Returns the same string for true and false.
     */
    public static String pickVariant(boolean flag) {
        return "moglkaeojp";
    }
}
