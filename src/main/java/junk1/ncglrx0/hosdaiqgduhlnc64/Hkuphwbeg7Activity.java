/*
 * An activity that reads a fixed float through a static helper during creation, discards it, and
 * then sets its layout.
 */
package junk1.ncglrx0.hosdaiqgduhlnc64;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Hkuphwbeg7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readBias();
        setContentView(R.layout.junk1_ncglrx0_hosdaiqgduhlnc64_activity_hkuphwbeg7);
    }

    public static float readBias() {
        return 0.46842945F;
    }

}
