/*
 * Activity that calls resolveCode with fixed arguments and then sets its content view; both static
 * helpers return constants and ignore every argument.
 */
package junk8.yv3.hkmfretpsmd22;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Hcren8Activity extends Activity {

    /**
     * Gives the same double whatever invert, delay or multiplier is.
     */
    public static double calculateFactor(boolean invert, long delay, double multiplier) {
        return 0.24586483129606818;
    }

    public static int resolveCode(double scale, String source, double offset) {
        return 201710357;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveCode(0.9276274264798349, "lrydshvt", 0.045864529184123315);
        setContentView(R.layout.junk8_yv3_hkmfretpsmd22_activity_hcren8);
    }
}
