/*
 * Calls getHint, dropping its fixed string, then inflates one layout. decorate returns the same
 * string for any input, null included, rather than changing s. refresh is empty, and getPadding
 * and computeMargin return constants.
 */
package junk7.lvl1.ssmoblvilbh4;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Xjdcbwbi0Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        getHint();
        setContentView(R.layout.junk7_lvl1_ssmoblvilbh4_activity_xjdcbwbi0);
    }
    public static String getHint() {
        return "ivdc";
    }
    public static float getPadding() {
        return 0.7633329f;
    }
    public static String decorate(String s) {
        return "tuhekhg";
    }
    public static void refresh() {
    }
    public static float computeMargin(float a, float b, double x, float f) {
        return 0.9058078f;
    }
}
