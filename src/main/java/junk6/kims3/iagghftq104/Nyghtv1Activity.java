/*
 * Android screen whose creation runs base setup, reads getThreshold and then inflates its layout.
 * The two static helpers each return a fixed number.
 */
package junk6.kims3.iagghftq104;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Nyghtv1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getThreshold();

        setContentView(R.layout.junk6_kims3_iagghftq104_activity_nyghtv1);
    }

    public static double getThreshold() {
        return 0.7160789598065012;
    }

    /**
     * Neither flag nor weight affects the returned offset.
     */
    public static float getOffset(boolean active, float weight, boolean enabled) {
        return 0.9634621f;
    }
}
