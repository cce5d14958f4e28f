/*
 * Android screen whose onCreate only inflates its layout and calls none of the static helpers;
 * those helpers return constants, and store is empty.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class LayoutOnlyActivity extends Activity {
    public static int getMaximum(int rate, int id, double score) {
        return 1587204431;
    }

    public static String getHeader() {
        return "vdsx";
    }

    public static int getMinimum(int rate) {
        return 303204465;
    }

    /**
     * The body is empty, so the key and value passed in are not kept anywhere.
     */
    public static void store(String key, String value) {
    }

    public static int getStep(double delay, int size) {
        return 51297956;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_be6_yjtmbjncpx49_activity_tqmnntj6);
    }
}
