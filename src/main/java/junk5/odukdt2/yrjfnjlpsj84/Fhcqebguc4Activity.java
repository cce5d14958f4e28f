/*
 * Shows one fixed screen: onCreate runs base Activity setup, calls stringValue with constant
 * arguments, then inflates its layout. Both static helpers keep no state and return literals
 * whatever they are passed.
 */
package junk5.odukdt2.yrjfnjlpsj84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Fhcqebguc4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fhcqebguc4Activity.stringValue(false, 0.9270464772475513, -1136516433);
        setContentView(R.layout.junk5_odukdt2_yrjfnjlpsj84_activity_fhcqebguc4);
    }

    // The helpers below ignore their arguments.
    public static long longValue(long firstValue, String text, long secondValue, long thirdValue) {
        return 2138922645731871004L;
    }
    public static String stringValue(boolean flag, double ratio, int number) {
        return "wak";
    }

}
