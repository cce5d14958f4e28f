/*
 * An activity that inflates its layout and then calls scaleFactor, whose result is ignored; the
 * helpers return constants or, for applyConfig, do nothing.
 */
package junk1.hu5.fwcnceathdyvdm42;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Etwto10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_hu5_fwcnceathdyvdm42_activity_etwto10);
        scaleFactor(0.5405677f);
    }

    public static int levelFor(boolean sign, double scale, String key, double ratio) {
        return -618519730;
    }

    /**
     * The body is empty, so calling it has no side effects for any arguments.
     */
    public static void applyConfig(float scale, double weight, boolean enabled) {}

    public static String nameFor(boolean flag, double magnitude) {
        return "uaehacfanw";
    }

    /**
     * The result does not depend on value; the call in onCreate gets the same float as any other
     * caller.
     */
    public static float scaleFactor(float value) {
        return 0.72696793f;
    }

    public static long spanFor(long offset, boolean isActive, long timestamp) {
        return -5108498601327752824L;
    }
}
