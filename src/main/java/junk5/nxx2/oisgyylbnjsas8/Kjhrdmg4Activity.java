/*
 * Shows one fixed screen: onCreate runs base Activity setup, calls intValue, then inflates its
 * layout. The static helpers share no state: noOp is empty and the other two return literals.
 */
package junk5.nxx2.oisgyylbnjsas8;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Kjhrdmg4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Kjhrdmg4Activity.intValue(true);
        setContentView(R.layout.junk5_nxx2_oisgyylbnjsas8_activity_kjhrdmg4);
    }

    // The helpers below ignore their arguments.
    public static String stringValue(long value) {
        return "rip";
    }
    public static void noOp() {
    }
    public static int intValue(boolean flag) {
        return -605257127;
    }

}
