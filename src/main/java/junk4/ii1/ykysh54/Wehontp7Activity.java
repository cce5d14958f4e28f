/*
 * Activity that calls readOffset before inflating its layout and ignores the value. readOffset,
 * mapValue and computeTicks each return one fixed number regardless of any arguments.
 */
package junk4.ii1.ykysh54;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Wehontp7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset();
        setContentView(R.layout.junk4_ii1_ykysh54_activity_wehontp7);
    }

    public static double readOffset() {
        return 0.7891877582923504;
    }

    public static double mapValue(int size, double alpha) {
        return 0.37960116865298676;
    }

    public static long computeTicks(float rate, int seed) {
        return 6194851855363473198L;
    }
}
