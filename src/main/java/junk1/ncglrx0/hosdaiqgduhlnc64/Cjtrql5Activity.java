/*
 * An activity that calls a static helper during creation, ignoring its result, before loading its
 * layout.
 */
package junk1.ncglrx0.hosdaiqgduhlnc64;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Cjtrql5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed(true, 0.8148904962931829, 5587382210583767146L);
        setContentView(R.layout.junk1_ncglrx0_hosdaiqgduhlnc64_activity_cjtrql5);
    }

    /**
     * Returns one fixed int; flag, score and bias have no effect.
     */
    public static int computeSeed(boolean flag, double score, long bias) {
        return 759254029;
    }

}
