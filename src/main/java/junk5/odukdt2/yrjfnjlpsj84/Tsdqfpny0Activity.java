/*
 * Shows one fixed screen: onCreate runs base Activity setup, calls floatValue with constant
 * arguments, then inflates its layout. Both static helpers keep no state and return literals, so
 * null strings are accepted.
 */
package junk5.odukdt2.yrjfnjlpsj84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Tsdqfpny0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tsdqfpny0Activity.floatValue(0.10416329F, "pxqarkvqm", "bxj", 1431760937);
        setContentView(R.layout.junk5_odukdt2_yrjfnjlpsj84_activity_tsdqfpny0);
    }

    // The helpers below ignore their arguments.
    public static int intValue(float firstAmount, float secondAmount, int number) {
        return 56246726;
    }
    public static float floatValue(float amount, String firstText, String secondText, int number) {
        return 0.7548839F;
    }

}
