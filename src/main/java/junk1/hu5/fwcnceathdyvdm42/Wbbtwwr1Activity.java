/*
 * An activity that inflates its layout and then calls deadlineFor, whose constant long result is
 * discarded.
 */
package junk1.hu5.fwcnceathdyvdm42;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Wbbtwwr1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_hu5_fwcnceathdyvdm42_activity_wbbtwwr1);
        deadlineFor("uhcqrrspf", 121526523);
    }

    /**
     * key and offset are never read, so a null key is accepted.
     */
    public static long deadlineFor(String key, int offset) {
        return -2536262916621168175L;
    }
}
