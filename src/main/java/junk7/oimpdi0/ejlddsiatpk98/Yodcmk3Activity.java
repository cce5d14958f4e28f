/*
 * An Android screen that calls computeOffset and then inflates its own layout. Each of the four
 * static helpers returns a constant or has an empty body, whatever arguments it gets.
 */
package junk7.oimpdi0.ejlddsiatpk98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Yodcmk3Activity extends Activity {

    public static int countRetries(float value, boolean enabled) {

        return 559391147;

    }


    /**
     * Gives one constant even when start is negative and end is greater, as in the onCreate call
     * with start −770559610 and end 157949152.
     */
    public static double computeOffset(int start, int end, String label, double ratio) {

        return 0.21482603703072045;

    }


    public static void setLimit(int limit) {

        // no-op

    }


    /**
     * Returns the same int for any a, b and c.
     */
    public static int sumWindow(double a, float b, double c) {

        return 1210009593;

    }


    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The offset is not stored, so this call does not affect the layout that follows.
        computeOffset(-770559610, 157949152, "nhys", 0.7186824186384191);

        setContentView(R.layout.junk7_oimpdi0_ejlddsiatpk98_activity_yodcmk3);

    }

}
