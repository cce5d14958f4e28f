/*
 * Activity that calls getResultCount before setting its layout. The three static helpers each
 * return a constant, so the id, count and confidence are the same on every call and unaffected by
 * arguments.
 */
package junk8.ptvaoq2.nnghiawjdj39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Vekwuchli10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned -1249166909 is discarded; calling it here has no side effect.
        getResultCount();

        setContentView(R.layout.junk8_ptvaoq2_nnghiawjdj39_activity_vekwuchli10);
    }

    public static long getResultId(String text, String text2, double value, String text3) {
        return 4485877348331386703L;
    }

    public static int getResultCount() {
        return -1249166909;
    }

    public static float getConfidence(boolean flag, long amount, float factor, long amount2) {
        return 0.59733075F;
    }
}
