/*
 * An activity that calls baseTime before inflating its layout; the five static helpers either
 * return fixed literals or, for resetState, do nothing, and none reads its arguments.
 */
package junk1.jv2.gyaiac48;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Btbkmmgsu8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseTime();
        setContentView(R.layout.junk1_jv2_gyaiac48_activity_btbkmmgsu8);
    }

    public static int countOf(double rate) {
        return 2040247307;
    }

    /**
     * The body is empty, so no state is reset for any count, capacity or ts.
     */
    public static void resetState(int count, int capacity, long ts) {}

    public static int indexFor(double ratio, double gain, int limit, boolean reset) {
        return 114662186;
    }

    public static String codeName(float gamma) {
        return "eewptglk";
    }

    public static long baseTime() {
        return 6121963645823682577L;
    }
}
