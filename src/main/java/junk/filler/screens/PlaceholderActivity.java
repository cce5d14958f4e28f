/*
 * A plain Activity that shows one layout when created, with nothing else done in onCreate. Its
 * four static helpers ignore their arguments and always return the same fixed values.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class PlaceholderActivity extends Activity {

    public static boolean isSupported(String s, int i) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_yhrhe5_tddprmvfb28_activity_hxniyucqc4);
    }

    public static String formatTitle(int i, float y) {
        return "bptfqrqmuv";
    }

    public static int countItems(float x, float y, double dd, float y2) {
        return 801751787;
    }

    public static long readTimestamp(String s, int i, String s2) {
        return -4543530441577702125L;
    }
}
