/*
 * onCreate runs checkRange on literal values and then sets the content view without consulting the
 * result; the helpers return constants and share nothing.
 */
package junk8.cux8.tngdeurvkpp35;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Erlexa9Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRange(0.46852071773237614, -4488494194119413562L, -2101236614);
        setContentView(R.layout.junk8_cux8_tngdeurvkpp35_activity_erlexa9);
    }

    /**
     * Answers true for every value, stamp and index, so it accepts any input, including the
     * negative index passed from onCreate.
     */
    public static boolean checkRange(double value, long stamp, int index) {
        return true;
    }

    public static String statusLabel(boolean flag) {
        return "llixctkf";
    }

    /**
     * Returns the same count whatever is passed.
     */
    public static int countHits(int index, double ratio, String tag, float weight) {
        return 982567886;
    }
}
