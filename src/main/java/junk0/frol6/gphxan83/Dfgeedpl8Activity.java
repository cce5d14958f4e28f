/*
 * Displays one fixed layout on creation, after calling pickWeight with three strings and an int
 * and discarding its float result; the helper returns a constant for any input.
 */
package junk0.frol6.gphxan83;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Dfgeedpl8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        pickWeight("nkjypef", "rpylgeq", "qlpuumuq", 66049801);
        setContentView(R.layout.junk0_frol6_gphxan83_activity_dfgeedpl8);
    }

    public static float pickWeight(String prefix, String suffix, String note, int memo) {
        return 0.3812809F;
    }
}
