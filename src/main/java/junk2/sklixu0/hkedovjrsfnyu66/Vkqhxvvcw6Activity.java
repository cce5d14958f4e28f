/*
 * Calls offsetBy and drops its int before inflating the layout. Neither cycles nor jitter is used,
 * and ratioFor likewise returns one double for every tag.
 */
package junk2.sklixu0.hkedovjrsfnyu66;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Vkqhxvvcw6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetBy(1393311130, 0.04003223783789456D);
        setContentView(R.layout.junk2_sklixu0_hkedovjrsfnyu66_activity_vkqhxvvcw6);
    }

    public static double ratioFor(String tag) {
        return 0.47579890445612616D;
    }

    public static int offsetBy(int cycles, double jitter) {
        return -1363913194;
    }
}
