/*
 * Inflates its layout, then calls confirmDelete, whose boolean result is not stored.
 */
package junk6.dhkh1.jwslxysrse74;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Wfsfoejjv2Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk6_dhkh1_jwslxysrse74_activity_wfsfoejjv2);
        confirmDelete(4051499734461058018L, "omdcggkehk");
    }

    /**
     * Always true, whatever sizes or names are given.
     */
    public static boolean isDeletable(float name, long name1, int size, long size1) {
        return true;
    }

    /**
     * Always false for any options or order, including a null order.
     */
    public static boolean confirmDelete(long options, String order) {
        return false;
    }
}
