/*
 * Sends a fixed code, time and name to an empty event hook, then inflates a fixed layout;
 * findOffset returns a constant.
 */
package junk0.wsvagl2.rwfmmrdico37;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Mmilkgjc12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        emitEvent(529845839, -1549749693264257314L, "wbxabpfqru");
        setContentView(R.layout.junk0_wsvagl2_rwfmmrdico37_activity_mmilkgjc12);
    }

    /**
     * Returns the same negative int for any text, start or factor, including a null text.
     */
    public static int findOffset(String text, int start, float factor) {
        return -186036252;
    }

    public static void emitEvent(int code, long time, String name) {
    }
}
