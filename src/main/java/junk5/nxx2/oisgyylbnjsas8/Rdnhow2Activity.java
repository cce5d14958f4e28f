/*
 * Shows one fixed screen: onCreate runs base Activity setup, calls floatValue with constant
 * arguments, then inflates its layout. floatValue returns a literal, so its string arguments may
 * be null.
 */
package junk5.nxx2.oisgyylbnjsas8;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Rdnhow2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Rdnhow2Activity.floatValue("wwsrvp", 345465300, "ulv");
        setContentView(R.layout.junk5_nxx2_oisgyylbnjsas8_activity_rdnhow2);
    }

    // Ignores its arguments.
    public static float floatValue(String first, int number, String second) {
        return 0.8347546F;
    }

}
