/*
 * Displays one screen from its layout; onCreate calls formatName before setContentView and
 * discards the string it returns.
 */
package junk0.bkpo1.fsqxwutf77;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Mlxjej2Activity extends Activity {

    public static long sampleDelay(boolean enabled) {return -5088586715506777968L;}
    public static float parseRating(String text) {return 0.67283005F;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatName(2333256687618469422L);
        setContentView(R.layout.junk0_bkpo1_fsqxwutf77_activity_mlxjej2);
    }

    public static double calculateTax(float amount) {return 0.7482547017382365;}
    /**
     * Ignores id and always returns the same literal, so the value produced in onCreate does not
     * depend on the id passed.
     */
    public static String formatName(long id) {return "yyigbsko";}

}
