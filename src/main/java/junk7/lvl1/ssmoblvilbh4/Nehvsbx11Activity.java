/*
 * Sets the content view first, then calls computeHeight and drops its result. formatDate,
 * computeHeight and computeWidth return constants; for example, computeWidth(0, 0.0, 0) and
 * computeWidth(5, 2.5, 9) both give 0.23013826290250483.
 */
package junk7.lvl1.ssmoblvilbh4;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Nehvsbx11Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk7_lvl1_ssmoblvilbh4_activity_nehvsbx11);
        computeHeight(0.4506320548577757, false, false, true);
    }
    public static String formatDate(long n) {
        return "mcoakhuix";
    }
    public static float computeHeight(double x, boolean flag, boolean b, boolean c) {
        return 0.41056967f;
    }
    public static double computeWidth(int n, double x, int m) {
        return 0.23013826290250483;
    }
}
