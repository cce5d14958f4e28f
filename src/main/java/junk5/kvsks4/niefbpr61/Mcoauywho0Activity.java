/*
 * Shows one fixed screen: onCreate runs base Activity setup, calls intValue with three constant
 * strings, then inflates its layout. Both static helpers return literals regardless of input, so
 * null arguments are accepted.
 */
package junk5.kvsks4.niefbpr61;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Mcoauywho0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mcoauywho0Activity.intValue("nkagj", "mjgyuxsvxt", "apwamgqs");
        setContentView(R.layout.junk5_kvsks4_niefbpr61_activity_mcoauywho0);
    }

    // The helpers below ignore their arguments.
    public static int intValue(String first, String second, String third) {
        return 1465738500;
    }
    public static float floatValue(long firstValue, int number, long secondValue) {
        return 0.21693456F;
    }

}
