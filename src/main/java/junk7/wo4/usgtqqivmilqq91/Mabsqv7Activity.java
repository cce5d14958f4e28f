/*
 * onCreate passes literal arguments to labelText before inflating the layout and drops its string
 * result; all three static helpers return constants without reading their inputs.
 */
package junk7.wo4.usgtqqivmilqq91;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Mabsqv7Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelText(0.49960113F, "twyn", 0.1919635F, 1096667537);
        setContentView(R.layout.junk7_wo4_usgtqqivmilqq91_activity_mabsqv7);
    }

    public static int limitCount() {
        return 1481072501;
    }

    /**
     * None of size, text, scale or index affect the result, so a null or empty text still yields
     * the same label.
     */
    public static String labelText(float size, String text, float scale, int index) {
        return "mucmqmb";
    }

    public static double sampleWeight(double ratio, long stamp, String tag, float weight) {
        return 0.3437110117475157;
    }
}
