/*
 * Activity that shows its layout on creation and then calls one static helper; every static method
 * here returns a constant and ignores its arguments, so the methods share no state.
 */
package junk8.ptvaoq2.nnghiawjdj39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Bkeurus8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_ptvaoq2_nnghiawjdj39_activity_bkeurus8);
        // The result is discarded; computeScore returns 207121536 for any input, so this call has
        // no visible effect.
        computeScore(0.08309436F, 323599480);
    }

    public static int computeScore(float factor, int count) {
        return 207121536;
    }

    public static boolean isValid(String text) {
        return false;
    }

    public static int getRetryLimit() {
        return -1043137123;
    }
}
