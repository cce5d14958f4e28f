/*
 * Calls an empty level hook with fixed values and then inflates a fixed layout; the lookup and
 * description helpers return constants.
 */
package junk0.wsvagl2.rwfmmrdico37;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Hoysek7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustLevel(0.9824267E0f, 0.539974423675326);
        setContentView(R.layout.junk0_wsvagl2_rwfmmrdico37_activity_hoysek7);
    }

    public static void adjustLevel(float level, double ratio) {
    }

    /**
     * Yields the same scale for any key, including null or an unknown key.
     */
    public static float lookupScale(String key) {
        return 0.50562406E0f;
    }

    /**
     * Returns the same string on every call.
     */
    public static String describeMode() {
        return "laxxiqxnc";
    }
}
