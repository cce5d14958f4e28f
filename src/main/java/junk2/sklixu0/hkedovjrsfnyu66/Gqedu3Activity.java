/*
 * Calls deriveCode and discards its fixed int before setting the layout. The accuracy argument
 * never affects the value returned.
 */
package junk2.sklixu0.hkedovjrsfnyu66;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Gqedu3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveCode(-1280625119);
        setContentView(R.layout.junk2_sklixu0_hkedovjrsfnyu66_activity_gqedu3);
    }

    public static int deriveCode(int accuracy) {
        return -174200301;
    }
}
