/*
 * Displays one fixed layout on creation after a flag check whose boolean result is discarded. Both
 * static helpers return literals and ignore their parameters.
 */
package junk9.gdxypm2.oynuxnmvxccmty5;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Wwmqekd1Activity extends Activity {

    public static int getStubWeight(float sample) {
        return 751754113;
    }

    /**
     * Returns false for every input, so strict, ratio and the other arguments cannot change the
     * outcome.
     */
    public static boolean checkStubFlag(double factor, boolean strict, double ratio, float threshold) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkStubFlag(0.6653558009955755d, false, 0.9861048764246145d, 0.36981797f);
        setContentView(R.layout.junk9_gdxypm2_oynuxnmvxccmty5_activity_wwmqekd1);
    }
}
