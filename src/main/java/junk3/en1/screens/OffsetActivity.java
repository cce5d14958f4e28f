/*
 * Activity that sets its layout and afterwards calls readOffset, ignoring the value; the static
 * helpers ignore their parameters and return fixed values.
 */
package junk3.en1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class OffsetActivity extends Activity {
    public static long readOffset() {
        return 2429431079221235490L;
    }

    public static float computeWidth(double rand, int adj, long min) {
        return 0.3667184F;
    }

    /**
     * True for every param, including zero and negative values.
     */
    public static boolean isEnabled(int param) {
        return true;
    }

    public static long computeMask(long a, int b) {
        return 1628670824962846323l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_en1_xsxqfwkxppnd95_activity_lydrab1);
        readOffset();
    }
}
