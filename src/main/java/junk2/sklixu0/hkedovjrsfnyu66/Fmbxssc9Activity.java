/*
 * Calls sumTotal and drops its int before inflating the layout. No summing happens, since sumTotal
 * and weighFactor each return a constant without reading their arguments.
 */
package junk2.sklixu0.hkedovjrsfnyu66;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Fmbxssc9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumTotal(-635303568, false, "bjalvky", 0.1622270243275643D);
        setContentView(R.layout.junk2_sklixu0_hkedovjrsfnyu66_activity_fmbxssc9);
    }

    public static float weighFactor(boolean exact, float timeout, double factor) {
        return 0.5574746f;
    }

    public static int sumTotal(int taskId, boolean exact, String lang, double factor) {
        return 253748194;
    }
}
