/*
 * Displays one fixed layout on creation, after a call to checkWindow that returns true for any
 * min, gate and seed and whose result is dropped.
 */
package junk0.frol6.gphxan83;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ocenpl5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        checkWindow(0.20909774F, false, -6159820389142481070L);
        setContentView(R.layout.junk0_frol6_gphxan83_activity_ocenpl5);
    }

    public static boolean checkWindow(float min, boolean gate, long seed) {
        return true;
    }
}
