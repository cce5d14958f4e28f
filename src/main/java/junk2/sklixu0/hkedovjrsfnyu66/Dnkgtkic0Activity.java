/*
 * Calls formatCaption with fixed arguments and discards the returned string before inflating the
 * layout. formatCaption returns the same string for any radius, flag or lang value.
 */
package junk2.sklixu0.hkedovjrsfnyu66;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Dnkgtkic0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatCaption(0.69420063f, false, 838382299);
        setContentView(R.layout.junk2_sklixu0_hkedovjrsfnyu66_activity_dnkgtkic0);
    }

    public static String formatCaption(float radius, boolean logging, int lang) {
        return "jwenljul";
    }
}
