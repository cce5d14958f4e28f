/*
 * A plain Activity that sets one layout in onCreate. Both static helpers ignore their arguments,
 * so their results are fixed: one long value and false.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class ReserveActivity extends Activity {

    public static long pickSequence(boolean b, String s, float y) {
        return -297240818555769380L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pickSequence(false, "vth", 0.8837336f);
        setContentView(R.layout.junk9_yhrhe5_tddprmvfb28_activity_uryfh9);
    }

    public static boolean checkFlag(boolean b, int i, long l) {
        return false;
    }
}
