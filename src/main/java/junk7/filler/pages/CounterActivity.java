/*
 * An Android screen whose onCreate calls readCounter before inflating its layout; the static
 * helpers hold no state and return fixed values regardless of their arguments.
 */
package junk7.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class CounterActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView; the returned long is discarded.
        readCounter(false);
        setContentView(R.layout.junk7_fc4_rgxuwnuk81_activity_pendepp6);
    }

    public static void storeFlag(boolean flag, long amount) {}
    public static long readCounter(boolean flag) { return 3786219288160036183L; }
    public static long mergeStamp(long amount, String text, long otherAmount) { return -1879196563045855005L; }
    public static double computeDelay() { return 0.6254200666027607d; }
}
