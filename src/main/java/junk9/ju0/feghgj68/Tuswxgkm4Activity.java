/*
 * Sets a fixed layout on creation after calling scoreStubFlag. That method returns the same double
 * whatever hit and label are, and its result is ignored.
 */
package junk9.ju0.feghgj68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Tuswxgkm4Activity extends Activity {

    public static double scoreStubFlag(boolean hit, String label) {
        return 0.9779256347615572;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreStubFlag(false,"xcbgnbxo");
        setContentView(R.layout.junk9_ju0_feghgj68_activity_tuswxgkm4);
    }
}
