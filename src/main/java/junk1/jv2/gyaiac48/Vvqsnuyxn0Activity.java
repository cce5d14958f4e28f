/*
 * An activity that calls buildKey with literal values before setting its layout; buildKey and
 * maxRetries return constants and adjustRange has an empty body.
 */
package junk1.jv2.gyaiac48;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Vvqsnuyxn0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(622587240, 713291326, "ncakjy", 2126011395);
        setContentView(R.layout.junk1_jv2_gyaiac48_activity_vvqsnuyxn0);
    }

    /**
     * The result does not depend on seed, length, base or depth.
     */
    public static String buildKey(int seed, int length, String base, int depth) {
        return "lys";
    }

    public static int maxRetries() {
        return 943150736;
    }

    public static void adjustRange(float scale, double bound, double center) {}
}
