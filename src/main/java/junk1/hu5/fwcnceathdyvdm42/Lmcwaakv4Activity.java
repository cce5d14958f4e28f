/*
 * An activity that calls isReady before inflating its layout; isReady returns false and the
 * outcome is not checked, so the layout is always set.
 */
package junk1.hu5.fwcnceathdyvdm42;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Lmcwaakv4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk1_hu5_fwcnceathdyvdm42_activity_lmcwaakv4);
    }

    public static boolean isReady() {
        return false;
    }
}
