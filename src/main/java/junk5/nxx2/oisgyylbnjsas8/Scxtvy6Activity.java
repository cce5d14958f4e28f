/*
 * Shows one fixed screen: onCreate runs base Activity setup, calls falseValue, then inflates its
 * layout; falseValue returns false whatever its inputs.
 */
package junk5.nxx2.oisgyylbnjsas8;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Scxtvy6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Scxtvy6Activity.falseValue(false, 0.59335136F);
        setContentView(R.layout.junk5_nxx2_oisgyylbnjsas8_activity_scxtvy6);
    }

    // Ignores its arguments.
    public static boolean falseValue(boolean flag, float amount) {
        return false;
    }

}
