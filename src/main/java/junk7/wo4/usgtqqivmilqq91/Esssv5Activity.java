/*
 * Activity that inflates its own layout in onCreate after a call to scaleFactor whose result is
 * not kept; the other static helpers return fixed values and are not called here.
 */
package junk7.wo4.usgtqqivmilqq91;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Esssv5Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(false, -282585516);
        setContentView(R.layout.junk7_wo4_usgtqqivmilqq91_activity_esssv5);
    }

    /**
     * Returns the same int for any ratio, count or stamp.
     */
    public static int computeOffset(float ratio, int count, long stamp) {
        return 1456500362;
    }

    /**
     * Both arguments are ignored and the result is a constant double, so the negative index passed
     * from onCreate causes no error.
     */
    public static double scaleFactor(boolean flag, int index) {
        return 0.7435912300085366;
    }

    public static String formatLabel(float value) {
        return "becjjmi";
    }
}
