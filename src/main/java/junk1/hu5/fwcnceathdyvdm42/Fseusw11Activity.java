/*
 * An activity that only inflates its layout on creation; its two static helpers are not called
 * from onCreate, one returning true and one doing nothing.
 */
package junk1.hu5.fwcnceathdyvdm42;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Fseusw11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_hu5_fwcnceathdyvdm42_activity_fseusw11);
    }

    public static boolean passCheck(double threshold, int limit, long seed) {
        return true;
    }

    /**
     * Does nothing for all arguments.
     */
    public static void logEvent(String tag, boolean flag, int code, double ratio) {}
}
