/*
 * Inflates one layout and then calls computeShift, whose fixed int is discarded. computeOpacity
 * and computeShift never read their parameters, so a null string or NaN double changes neither
 * result.
 */
package junk7.lvl1.ssmoblvilbh4;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Pnsaben8Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk7_lvl1_ssmoblvilbh4_activity_pnsaben8);
        computeShift(0.3593729f, 0.17991773030887015, "cis");
    }
    public static float computeOpacity(long n, double x, float f, boolean flag) {
        return 0.011809647f;
    }
    public static int computeShift(float f, double x, String s) {
        return 2004495259;
    }
}
