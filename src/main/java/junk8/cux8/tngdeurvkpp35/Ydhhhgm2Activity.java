/*
 * onCreate computes rateFor from a literal index and stamp and discards it before inflating the
 * layout; buildLabel and countBuckets return constants, and nothing is shared between them.
 */
package junk8.cux8.tngdeurvkpp35;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ydhhhgm2Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rateFor(1725460136, 7742842123581477639L);
        setContentView(R.layout.junk8_cux8_tngdeurvkpp35_activity_ydhhhgm2);
    }

    /**
     * Neither index nor stamp affects the result.
     */
    public static double rateFor(int index, long stamp) {
        return 0.7703365216025082;
    }

    public static String buildLabel(long start, long end, boolean flag) {
        return "sxeprnaej";
    }

    /**
     * Returns a negative constant, so a caller treating it as a bucket count would get a value
     * below zero.
     */
    public static int countBuckets(long stamp, int index, String tag, float weight) {
        return -401995105;
    }
}
