/*
 * An activity that calls joinTags in onCreate before setting its layout; every helper returns a
 * literal without touching its arguments.
 */
package junk1.hu5.fwcnceathdyvdm42;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Edaoit6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        joinTags("inn", "qwqts", false);
        setContentView(R.layout.junk1_hu5_fwcnceathdyvdm42_activity_edaoit6);
    }

    public static double ratioFor(double ratio, int limit, int factor) {
        return 0.5080948573699576;
    }

    /**
     * Neither tag nor the flag affects the result; any inputs, null included, give the same
     * string.
     */
    public static String joinTags(String first, String second, boolean flag) {
        return "qvckt";
    }

    public static String pickKey(float scale, long seed, String tag, float bias) {
        return "wrh";
    }
}
