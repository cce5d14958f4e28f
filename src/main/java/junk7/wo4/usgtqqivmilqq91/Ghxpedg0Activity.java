/*
 * Inflates its layout and then, on the same line, calls baseRate; the remaining static helpers
 * each map their arguments to a single fixed value and share no state.
 */
package junk7.wo4.usgtqqivmilqq91;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ghxpedg0Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // baseRate runs after setContentView, the reverse of the order used by the other screens
        // here; because it reads and writes no state, the order has no effect.
        setContentView(R.layout.junk7_wo4_usgtqqivmilqq91_activity_ghxpedg0);baseRate(); 
    }

    /**
     * Returns the same short string for any prefix, null included, since none of the arguments are
     * read.
     */
    public static String buildKey(String prefix, long stamp, float weight) {
        return "urdj";
    }

    public static double weightFor(int index, String name) {
        return 0.10678019426900698;
    }

    public static double ratioOf(String name) {
        return 0.7266037034331954;
    }

    public static float blendAmount(int index, long stamp, double ratio, long seed) {
        return 0.047685802F;
    }

    public static double baseRate() {
        return 0.30928424024132917;
    }
}
