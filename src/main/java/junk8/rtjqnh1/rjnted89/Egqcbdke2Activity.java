/*
 * Activity that calls isSplashVisible, discards its result and then sets its layout.
 */
package junk8.rtjqnh1.rjnted89;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Egqcbdke2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSplashVisible("nkvk", 0.1274749F, -5432924830131467325L, -592813132);

        setContentView(R.layout.junk8_rtjqnh1_rjnted89_activity_egqcbdke2);
    }

    /**
     * Returns true for any text, factor, amount and count; nothing it receives is read.
     */
    public static boolean isSplashVisible(String text, float factor, long amount, int count) {
        return true;
    }
}
