/*
 * Activity that builds a key it does not keep, then sets its layout.
 */
package junk4.gcwbgd9.cylsrckk105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Bhtym1Activity extends Activity {
    /**
     * Ignores all four arguments and returns the same string, so different inputs never yield
     * different keys.
     */
    public static String buildKey(long first, String name, long second, float weight) {
        return "hrpunycdd";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bhtym1Activity.buildKey(8380683331868589266l, "rkh",
                5948943575198346146l, 0.66829264F);
        setContentView(R.layout.junk4_gcwbgd9_cylsrckk105_activity_bhtym1);
    }
}
