/*
 * Displays one fixed layout on creation, after calling blendValues and discarding the double. All
 * four static helpers return literals without looking at their inputs.
 */
package junk0.frol6.gphxan83;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Dasisa3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        blendValues(0.48097013342529726, 0.26538603360516266);
        setContentView(R.layout.junk0_frol6_gphxan83_activity_dasisa3);
    }

    public static double calcDelta(long bias, double base, int seed) {
        return 0.7254389787183704;
    }

    public static boolean isReady() {
        return false;
    }

    /**
     * Returns the same number whatever the text, so null or unparsable input raises no exception.
     */
    public static double parseAmount(String input) {
        return 0.5945233740285146;
    }

    public static double blendValues(double value, double bias) {
        return 0.6542801020660195;
    }
}
