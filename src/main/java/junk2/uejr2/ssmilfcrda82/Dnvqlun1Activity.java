/*
 * Calls scale, then sets a fixed layout. Because scale keeps no state, swapping these two steps
 * would not change what is shown.
 */
package junk2.uejr2.ssmilfcrda82;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Dnvqlun1Activity extends Activity {

    /**
     * Returns one constant whatever a is, even NaN or infinity.
     */
    public static double scale(double a) { return 0.9870818269738292; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scale(0.5318322456479248D);
        
        setContentView(R.layout.junk2_uejr2_ssmilfcrda82_activity_dnvqlun1);
    }
}
