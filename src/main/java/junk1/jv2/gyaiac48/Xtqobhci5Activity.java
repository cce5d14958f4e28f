/*
 * An activity that calls sampleRate before inflating its layout and discards the result; both
 * helpers return fixed values without reading their arguments.
 */
package junk1.jv2.gyaiac48;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Xtqobhci5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate(-1372807909, 0.9750088403384605, false);
        setContentView(R.layout.junk1_jv2_gyaiac48_activity_xtqobhci5);
    }

    public static int pickIndex(boolean flag, double pressure) {
        return 1360384051;
    }

    /**
     * A negative codecId, or enabled set to false, still yields the same float.
     */
    public static float sampleRate(int codecId, double volume, boolean enabled) {
        return 0.7872366f;
    }
}
