/*
 * Shows one fixed screen: onCreate runs base Activity setup, calls stringValue with constant
 * arguments, then inflates its layout. The three static helpers keep no state and each returns a
 * literal, so none dereferences a String argument and null is accepted.
 */
package junk5.nxx2.oisgyylbnjsas8;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Siqqlm1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Siqqlm1Activity.stringValue(false, "qda", 0.15568084F);
        setContentView(R.layout.junk5_nxx2_oisgyylbnjsas8_activity_siqqlm1);
    }

    // The helpers below ignore their arguments.
    public static String stringValue(boolean flag, String text, float amount) {
        return "pfkeews";
    }
    public static long longValue(float amount, double ratio) {
        return 5078197358599417107L;
    }
    public static long longValueForText(String text, int number, long value, double ratio) {
        return 4483416900712622556L;
    }

}
