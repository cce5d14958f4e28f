/*
 * A plain Activity that shows a single layout in onCreate. Its four static helpers share no state;
 * each ignores its arguments and returns the same constant on every call.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class IdleActivity extends Activity {

    public static int findPosition(String s, float y, String s2) {
        return -1297572964;
    }

    public static int mapFlag(boolean b) {
        return -5480159;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        findPosition("baabytkjn", 0.88797766f, "vtel");
        setContentView(R.layout.junk9_yhrhe5_tddprmvfb28_activity_vauhtd0);
    }

    public static double estimateScore(int i, String s, String s2, String s3) {
        return 0.604908720258957;
    }

    public static int selectSlot(float x, double dd) {
        return -1386369565;
    }
}
